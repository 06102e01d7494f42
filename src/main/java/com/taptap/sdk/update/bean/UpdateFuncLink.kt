/*
 * Pairs a link's display text with its URL; missing JSON keys default to empty strings.
 */
package com.taptap.sdk.update.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFuncLink(
    @SerialName("text")
    val text: String = "",
    @SerialName("url")
    val url: String = ""
)
