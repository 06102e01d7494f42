/*
 * Decodes Unity-side JSON into CoreInitConfig and checks the options that convertToTapTapRegion
 * builds from it. The cases cover every key mapped through, the defaults used for missing keys,
 * and a properties string that fails to parse without stopping the other options.
 */
package com.taptap.sdk.core.unity.config

import com.taptap.sdk.core.TapTapLanguage
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreInitConfigTest {

    /**
     * Every case goes through the same two steps: decoding with the default Json settings, then
     * conversion.
     */
    private fun convert(json: String) = Json.decodeFromString<CoreInitConfig>(json).convertToTapTapRegion()

    @Test
    fun unityConfigBecomesSdkOptions() {
        val options = convert(
            """{"clientId":"cid","clientToken":"token","region":1,"channel":"tap","gameVersion":"1.2",
               "autoIAPEventEnabled":true,"overrideBuiltInParameters":true,"properties":"{\"level\":3}",
               "oaidCert":"cert","enableLog":true,"preferredLanguage":2,"disableReflectionOAID":false,
               "disableAutoLogDeviceLogin":true,"screenOrientation":0}"""
        )
        assertEquals("cid", options.clientId)
        assertEquals("token", options.clientToken)
        assertEquals(1, options.region)
        assertEquals("tap", options.channel)
        assertEquals("1.2", options.gameVersion)
        assertTrue(options.autoIapEventEnable)
        assertTrue(options.overrideBuiltInParams)
        // properties arrives as a JSON object encoded inside a string and is parsed during
        // conversion, so "{\"level\":3}" yields an object whose level is 3.
        assertEquals(3, options.properties!!.getInt("level"))
        assertEquals("cert", options.oaidCert)
        assertTrue(options.enableLog)
        // The numeric preferredLanguage 2 is converted to TapTapLanguage.EN.
        assertEquals(TapTapLanguage.EN, options.preferredLanguage)
        assertFalse(options.disableReflectionOAID)
        assertTrue(options.disableAutoLogDeviceLogin)
        assertEquals(0, options.screenOrientation)
    }

    @Test
    fun missingKeysTakeDefaultsAndAnyRegionButOneIsZero() {
        val options = convert("""{"clientId":"cid"}""")
        assertEquals(0, options.region)
        assertNull(options.properties)
        assertEquals(TapTapLanguage.AUTO, options.preferredLanguage)
        assertTrue(options.disableReflectionOAID)
        assertEquals(1, options.screenOrientation)

        assertEquals(0, convert("""{"region":2}""").region)
    }

    @Test
    fun malformedPropertiesBecomeNullWhileOtherOptionsApply() {
        // A properties value that does not parse becomes null while clientId and region still
        // convert normally.
        val options = convert("""{"clientId":"cid","region":1,"properties":"{not json"}""")
        assertNull(options.properties)
        assertEquals("cid", options.clientId)
        assertEquals(1, options.region)
    }
}
