/*
 * Holds a decoded update-check response with URI and URL templates, the developer name, links and
 * optional download details. It reports whether the required templates are present and replaces a
 * session placeholder in them in place, which is why those template fields are `var`.
 */
package com.taptap.sdk.update.bean

import com.taptap.sdk.update.internal.UpdateTracker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys absent from the JSON decode to empty or false.
 */
@Serializable
data class UpdateResult(
    @SerialName("app_id")
    val appId: Int = 0,
    @SerialName("update_uri")
    var updateUri: String = "",
    @SerialName("update_uri_tpl")
    var updateUriTpl: String = "",
    @SerialName("update_url")
    val updateUrl: String = "",
    @SerialName("update_url_tpl")
    var updateUrlTpl: String = "",
    @SerialName("developer_name")
    val developerName: String = "",
    @SerialName("links")
    val links: MutableList<UpdateFuncLink> = arrayListOf(),
    @SerialName("download")
    val download: UpdateDownloadInfo? = null,
    @SerialName("notify")
    val notify: Boolean = false
) {
    val appInfo: String
        get() {
            // With versionName "1.2" this yields the developer name followed by " 版本号: 1.2".
            return if (download != null) {
                "$developerName 版本号: ${download.versionName}"
            } else {
                developerName
            }
        }

    /**
     * Only the template fields are checked; updateUri and updateUrl may be empty.
     */
    fun isDataValid(): Boolean = updateUriTpl.isNotEmpty() &&
            updateUrlTpl.isNotEmpty() &&
            !download?.urlTpl.isNullOrEmpty() &&
            !download?.versionName.isNullOrEmpty()

    // Fills the current session id into the {SID} placeholder of every URL template.
    fun updateSessionId() {
        val session = UpdateTracker.sessionId
        // The `true` argument ignores case, so "{sid}" is replaced too.
        updateUriTpl = updateUriTpl.replace("{SID}", session, true)
        updateUrlTpl = updateUrlTpl.replace("{SID}", session, true)
        download?.let {
            // A null download template becomes "" here.
            it.urlTpl = it.urlTpl?.replace("{SID}", session, true) ?: ""
        }
    }
}
