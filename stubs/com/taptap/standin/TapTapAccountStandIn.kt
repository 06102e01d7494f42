// Stand-in, not the real thing: TapTap's app and account service can't be had here. It answers an
// authorization request at once from the answer that a run or a test sets.
package com.taptap.standin

import android.app.Activity
import com.taptap.sdk.compliance.bean.IdentityVerifyState

object TapTapAccountStandIn {

    sealed interface Answer {
        /** The player authorized sharing, and has this real-name state. */
        data class Authorized(val state: IdentityVerifyState) : Answer
        object Cancelled : Answer
        data class Failed(val error: Throwable) : Answer
    }

    @Volatile
    var answer: Answer = Answer.Authorized(IdentityVerifyState.VERIFIED)

    @Suppress("UNUSED_PARAMETER")
    fun requestRealNameAuthorization(activity: Activity, onAnswer: (Answer) -> Unit) {
        onAnswer(answer)
    }
}
