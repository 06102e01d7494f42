/*
 * Runs TapAuthorizationDialog under Robolectric with a callback that records each call as a
 * string, then shows the dialog, clicks its buttons and checks the recorded events and whether the
 * dialog is still added. Each show() builds a fresh activity and dialog, but events keeps growing
 * across the shows within one test, so the final list assertions cover a whole sequence. Answers
 * to the agree button come from TapTapAccountStandIn, a singleton whose answer the tests set and
 * which @After puts back to verified.
 */
package com.taptap.sdk.compliance.widget.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.taptap.sdk.compliance.ComplianceAuthorizationCallback
import com.taptap.sdk.compliance.R
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.standin.TapTapAccountStandIn
import com.taptap.standin.TapTapAccountStandIn.Answer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TapAuthorizationDialogTest {

    /**
     * Entries look like "close", "manual:true" or "success:VERIFIED"; JUnit builds a new instance
     * per test, so the list starts empty in each test.
     */
    private val events = mutableListOf<String>()
    /**
     * Always the most recently shown dialog, so isAdded checks after a click refer to the dialog
     * that was just clicked.
     */
    private lateinit var dialog: TapAuthorizationDialog

    private val callback = object : ComplianceAuthorizationCallback {
        override fun onCloseRealName() { events += "close" }
        override fun onRealNameSuccess(state: IdentityVerifyState) { events += "success:$state" }
        override fun goToUnderReview() { events += "underReview" }
        override fun goToRealNameManual(fromAuthorization: Boolean) { events += "manual:$fromAuthorization" }
    }

    @After
    fun resetStandIn() {
        TapTapAccountStandIn.answer = Answer.Authorized(IdentityVerifyState.VERIFIED)
    }

    private fun show(isTapUser: Boolean = false, useManual: Boolean = true): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        dialog = TapAuthorizationDialog.newInstance(isTapUser, useManual, callback)
        dialog.show(activity.fragmentManager, "authorization")
        // show() only schedules the fragment transaction; running it here is what makes
        // dialog.view non-null for the return.
        idle()
        return dialog.view!!
    }

    private fun idle() {
        // fragmentManager can be null once the dialog has been removed, hence the safe call; the
        // looper is drained afterwards to run work the dialog posted, such as a dismissal.
        dialog.fragmentManager?.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun showsTheConfiguredPrompt() {
        val view = show()
        assertEquals("使用 TapTap 实名信息", view.findViewById<TextView>(R.id.tv_title).text.toString())
        // Reads back the HTML that the dialog passed to loadDataWithBaseURL, so the body text is
        // checked without rendering it.
        val page = shadowOf(view.findViewById<WebView>(R.id.web_content)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("TapTap 的实名认证状态"))
        assertEquals("text/html", page.mimeType)
        assertEquals("授权 TapTap 实名", view.findViewById<TextView>(R.id.tv_agree_use_button).text.toString())
        val decline = view.findViewById<TextView>(R.id.tv_disagree_use_button)
        assertEquals("手动输入实名信息", decline.text.toString())
        assertEquals(View.VISIBLE, decline.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_close).visibility)

        assertEquals(View.GONE, show(isTapUser = true).findViewById<View>(R.id.tv_disagree_use_button).visibility)
        assertEquals(View.GONE, show(useManual = false).findViewById<View>(R.id.tv_disagree_use_button).visibility)
    }

    @Test
    fun closeAndDeclineReachTheCallerAndDismiss() {
        // Close and decline both dismiss; decline reports manual:false because it did not come
        // through an authorization answer.
        click(show(), R.id.iv_close)
        assertFalse(dialog.isAdded)
        click(show(), R.id.tv_disagree_use_button)
        assertFalse(dialog.isAdded)
        assertEquals(listOf("close", "manual:false"), events)
    }

    @Test
    fun agreeRoutesEveryAuthorizationAnswer() {
        TapTapAccountStandIn.answer = Answer.Authorized(IdentityVerifyState.VERIFIED)
        click(show(), R.id.tv_agree_use_button)
        assertFalse(dialog.isAdded)

        TapTapAccountStandIn.answer = Answer.Authorized(IdentityVerifyState.UNVERIFIED)
        click(show(), R.id.tv_agree_use_button)
        assertFalse(dialog.isAdded)

        TapTapAccountStandIn.answer = Answer.Authorized(IdentityVerifyState.UNDER_REVIEW)
        click(show(), R.id.tv_agree_use_button)
        assertTrue(dialog.isAdded)
        assertEquals(listOf("success:VERIFIED", "manual:true", "underReview"), events)

        // Cancelled and Failed add no event, which the final count of 3 confirms, and leave the
        // dialog up with the agree button clickable again.
        for (answer in listOf(Answer.Cancelled, Answer.Failed(IllegalStateException("no TapTap")))) {
            TapTapAccountStandIn.answer = answer
            val view = show()
            click(view, R.id.tv_agree_use_button)
            assertTrue(dialog.isAdded)
            assertTrue(view.findViewById<View>(R.id.tv_agree_use_button).isClickable)
        }
        assertEquals(3, events.size)
    }
}
