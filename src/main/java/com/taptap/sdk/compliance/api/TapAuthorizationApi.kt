/*
 * Turns an account authorization request into calls on a TapAuthorizationCallback. The answer from
 * requestRealNameAuthorization is logged and then posted to the main looper. There deliver maps
 * it: a cancel or a failure passes straight through, and an authorized answer is split by the
 * player's verification state.
 */
package com.taptap.sdk.compliance.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.taptap.sdk.compliance.TapAuthorizationCallback
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.sdk.compliance.internal.logInfo
import com.taptap.standin.TapTapAccountStandIn
import com.taptap.standin.TapTapAccountStandIn.Answer

object TapAuthorizationApi {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Asks TapTap for the player's authorization to share their real-name state; exactly one
     * outcome reaches the callback, on the main thread.
     */
    fun checkAuthorizationFromTapTap(activity: Activity, callback: TapAuthorizationCallback) {
        TapTapAccountStandIn.requestRealNameAuthorization(activity) { answer ->
            logInfo("authorization answer: $answer")
            // The answer may arrive on any thread, so delivery moves to the main thread. Each
            // answer yields one post and one callback call.
            mainHandler.post { deliver(answer, callback) }
        }
    }

    private fun deliver(answer: Answer, callback: TapAuthorizationCallback) {
        when (answer) {
            is Answer.Cancelled -> callback.onCancel()
            is Answer.Failed -> callback.onFail(answer.error)
            is Answer.Authorized -> when (answer.state) {
                IdentityVerifyState.VERIFIED -> callback.onSuccess(answer.state)
                IdentityVerifyState.UNDER_REVIEW -> callback.goToUnderReview()
                IdentityVerifyState.UNVERIFIED -> callback.goToRealNameManual()
            }
        }
    }
}
