package com.taptap.sdk.compliance

import com.taptap.sdk.compliance.bean.IdentityVerifyState

/**
 * What the compliance flow hears from the authorization dialog.
 */
interface ComplianceAuthorizationCallback {
    fun onCloseRealName()

    fun onRealNameSuccess(state: IdentityVerifyState)

    fun goToUnderReview()

    /**
     * @param fromAuthorization true when the authorization flow sends the player to manual
     * verification, false when the player chose it.
     */
    fun goToRealNameManual(fromAuthorization: Boolean)
}
