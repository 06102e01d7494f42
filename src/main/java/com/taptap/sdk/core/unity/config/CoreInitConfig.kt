/*
 * Carries core SDK init settings as a serializable data class and converts them into
 * TapTapSdkOptions in one call; fields missing from the serialized input keep defaults such as
 * region -1.
 */
package com.taptap.sdk.core.unity.config

import com.taptap.sdk.core.TapTapLanguage
import com.taptap.sdk.core.TapTapSdkOptions
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Three fields are var, so callers can change them after decoding and before conversion.
 */
@Serializable
data class CoreInitConfig(
    val clientId: String = "",
    val clientToken: String = "",
    val region: Int = -1,
    val channel: String = "",
    val gameVersion: String = "",
    val autoIAPEventEnabled: Boolean = false,
    val overrideBuiltInParameters: Boolean = false,
    val properties: String? = null,
    val oaidCert: String = "",
    val enableLog: Boolean = false,
    val preferredLanguage: Int = -1,
    var disableReflectionOAID: Boolean = true,
    var disableAutoLogDeviceLogin: Boolean = false,
    var screenOrientation: Int = 1,
) {
    /**
     * Copies each field across, mapping the default region -1 to 0 and parsing properties as JSON.
     */
    fun convertToTapTapRegion(): TapTapSdkOptions {
        return TapTapSdkOptions(
            clientId = clientId,
            clientToken = clientToken,
            // Any region other than 1 maps to 0
            region = if (region == 1) 1 else 0,
            channel = channel,
            gameVersion = gameVersion,
            autoIapEventEnable = autoIAPEventEnabled,
            overrideBuiltInParams = overrideBuiltInParameters,
            properties = try {
                // Null properties stay null, while a string like {"k":1} becomes a JSONObject.
                properties?.let { JSONObject(it) }
            } catch (e: Exception) {
                // Malformed JSON drops only the properties, not the whole conversion.
                null
            },
            oaidCert = oaidCert,
            enableLog = enableLog,
            preferredLanguage = TapTapLanguage.from(preferredLanguage),
            disableReflectionOAID = disableReflectionOAID,
            disableAutoLogDeviceLogin = disableAutoLogDeviceLogin,
            screenOrientation = screenOrientation
        )
    }
}
