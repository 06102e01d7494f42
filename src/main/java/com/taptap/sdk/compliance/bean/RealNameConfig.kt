/*
 * Models the compliance config JSON with kotlinx.serialization: real_name_text holds tap_auth,
 * which holds the texts of one prompt. Every field has a default, so any key may be missing.
 */
package com.taptap.sdk.compliance.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both levels are nullable and default to null, so a config without real_name_text or tap_auth
 * still decodes. Callers must check each level.
 */
@Serializable
data class RealNameConfig(
    @SerialName("real_name_text")
    val realNameText: RealNameText? = null
)

@Serializable
data class RealNameText(
    @SerialName("tap_auth")
    val tapAuth: RealNamePrompt? = null
)

/**
 * A prompt's texts; the description is HTML.
 */
@Serializable
data class RealNamePrompt(
    @SerialName("title")
    val title: String = "",
    @SerialName("description")
    val description: String? = null,
    @SerialName("positive_button_text")
    val positiveButtonText: String = "",
    @SerialName("negative_button_text")
    val negativeButtonText: String = ""
)
