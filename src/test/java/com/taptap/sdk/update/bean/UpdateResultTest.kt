/*
 * Decodes UpdateResult JSON and checks three behaviours: the appInfo label, isDataValid, and
 * updateSessionId filling the session placeholder into every template. The complete sample carries
 * all templates, a download entry and a link, so each check can be compared against a variant with
 * one piece removed.
 */
package com.taptap.sdk.update.bean

import com.taptap.sdk.update.internal.UpdateTracker
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateResultTest {

    /**
     * The templates use both {SID} and {sid}; the session test expects both spellings to be
     * replaced.
     */
    private val complete = """{"app_id":7,"update_uri_tpl":"tap://update?sid={SID}",
        "update_url_tpl":"https://update.example/?session={sid}","developer_name":"Dev",
        "links":[{"text":"Notes","url":"https://notes.example"}],
        "download":{"version_name":"2.0","url_tpl":"https://dl.example/{SID}.apk"}}"""

    private fun decode(json: String) = Json.decodeFromString<UpdateResult>(json)

    @Test
    fun appInfoNamesTheVersionOnlyWithADownload() {
        // The version suffix appears only when a download with a version_name is present;
        // otherwise appInfo is just the developer name.
        assertEquals("Dev 版本号: 2.0", decode(complete).appInfo)
        assertEquals("Dev", decode("""{"developer_name":"Dev"}""").appInfo)
    }

    @Test
    fun dataIsValidOnlyWithEveryTemplateAndVersion() {
        assertTrue(decode(complete).isDataValid())
        // Each variant lacks one thing the complete sample has: the download, the download's
        // url_tpl, or update_uri_tpl, and each is invalid.
        assertFalse(decode("""{"update_uri_tpl":"a","update_url_tpl":"b"}""").isDataValid())
        assertFalse(decode("""{"update_uri_tpl":"a","update_url_tpl":"b","download":{"version_name":"2.0"}}""").isDataValid())
        assertFalse(decode("""{"update_url_tpl":"b","download":{"version_name":"2.0","url_tpl":"c"}}""").isDataValid())
    }

    @Test
    fun sessionIdFillsEveryTemplate() {
        val result = decode(complete)
        result.updateSessionId()
        // Expected strings are built from the tracker's session id after the call, so the test
        // does not depend on its value.
        val sid = UpdateTracker.sessionId
        assertEquals("tap://update?sid=$sid", result.updateUriTpl)
        assertEquals("https://update.example/?session=$sid", result.updateUrlTpl)
        assertEquals("https://dl.example/$sid.apk", result.download!!.urlTpl)
        // Links contain no template and come back unchanged.
        assertEquals(listOf(UpdateFuncLink("Notes", "https://notes.example")), result.links)
    }
}
