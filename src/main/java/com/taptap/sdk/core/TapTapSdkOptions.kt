package com.taptap.sdk.core

import org.json.JSONObject

/**
 * The options that the SDK starts with.
 */
data class TapTapSdkOptions(
    val clientId: String,
    val clientToken: String,
    val region: Int,
    val channel: String,
    val gameVersion: String,
    val autoIapEventEnable: Boolean,
    val overrideBuiltInParams: Boolean,
    val properties: JSONObject?,
    val oaidCert: String,
    val enableLog: Boolean,
    val preferredLanguage: TapTapLanguage,
    val disableReflectionOAID: Boolean,
    val disableAutoLogDeviceLogin: Boolean,
    val screenOrientation: Int
)
