package com.taptap.sdk.compliance

import com.taptap.sdk.compliance.bean.IdentityVerifyState

/**
 * The outcome of asking TapTap for the player's real-name authorization: exactly one call.
 */
interface TapAuthorizationCallback {
    fun onSuccess(identifyState: IdentityVerifyState)

    fun onCancel()

    fun onFail(e: Throwable)

    fun goToUnderReview()

    fun goToRealNameManual()
}
