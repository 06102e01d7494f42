/*
 * Carries an update's version name and download URLs; JSON keys missing on decode fall back to the
 * defaults.
 */
package com.taptap.sdk.update.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDownloadInfo(
    @SerialName("version_name")
    val versionName: String = "-",
    @SerialName("url")
    var url: String = "",
    @SerialName("url_tpl")
    var urlTpl: String = ""
)
