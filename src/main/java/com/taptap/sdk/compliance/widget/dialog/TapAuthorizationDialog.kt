/*
 * Shows a dialog that asks the user to authorize through TapTap. The title, HTML body and button
 * texts come from the real-name config in TapComplianceSettings. newInstance puts two flags into
 * the arguments Bundle, which handleArgumentsData reads back. The agree button starts a
 * TapAuthorizationApi check, whose outcomes are passed to authorizationCallback, dismiss the
 * dialog or re-enable the button. A touch listener decides whether the WebView or the enclosing
 * ScrollView takes a vertical drag, and the WebView is destroyed in onDestroy.
 */
package com.taptap.sdk.compliance.widget.dialog

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.taptap.sdk.compliance.ComplianceAuthorizationCallback
import com.taptap.sdk.compliance.R
import com.taptap.sdk.compliance.TapAuthorizationCallback
import com.taptap.sdk.compliance.api.TapAuthorizationApi
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.sdk.compliance.internal.TapComplianceSettings
import com.taptap.sdk.compliance.internal.logInfo
import com.taptap.sdk.kit.internal.extensions.gone
import com.taptap.sdk.kit.internal.extensions.visible

internal class TapAuthorizationDialog : AbsDialogFragment() {

    companion object {
        private const val KEY_IS_TAP_USER = "key_is_tap_user"
        private const val KEY_USE_MANUAL = "key_use_manual"

        fun newInstance(
            isTapUser: Boolean,
            useManual: Boolean,
            callback: ComplianceAuthorizationCallback? = null
        ) = TapAuthorizationDialog().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_TAP_USER, isTapUser)
                putBoolean(KEY_USE_MANUAL, useManual)
            }
            // The callback is kept only in this field, not in the arguments Bundle, so it lives
            // only as long as this fragment object.
            authorizationCallback = callback
        }
    }

    private var isTapUser = false
    private var useManual = false

    override fun getLayoutResId(): Int = R.layout.compliance_dialog_tap_authorization

    private var rootContainer: ScrollView? = null
    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null
    private var webContent: WebView? = null
    private var tvAgreeUseButton: TextView? = null
    private var tvDisagreeUseButton: TextView? = null

    private var authorizationCallback: ComplianceAuthorizationCallback? = null

    override fun initView(view: View?) {
        if (view == null) return

        // If the inflated root is not a ScrollView, rootContainer stays null.
        rootContainer = view as? ScrollView
        tvTitle = view.findViewById(R.id.tv_title)
        ivClose = view.findViewById(R.id.iv_close)
        webContent = view.findViewById(R.id.web_content)
        tvAgreeUseButton = view.findViewById(R.id.tv_agree_use_button)
        tvDisagreeUseButton = view.findViewById(R.id.tv_disagree_use_button)

        ivClose.visible()
        ivClose?.setOnClickListener {
            authorizationCallback?.onCloseRealName()
            dismissAllowingStateLoss()
        }

        tvAgreeUseButton?.setOnClickListener {
            // The button is disabled while the check runs, so repeated taps start no second
            // request; only onCancel and onFail re-enable it.
            setAgreeClickable(false)
            authorizeFromTapTap()
        }
        tvDisagreeUseButton?.setOnClickListener {
            // Passes false here, while the authorization path at goToRealNameManual passes true,
            // so the receiver can tell which route led to manual verification.
            authorizationCallback?.goToRealNameManual(false)
            dismissAllowingStateLoss()
        }

        // Decide whether the web content or the outer scroll container handles the vertical drag
        webContent?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE && event.historySize > 0) {
                // Compares the oldest and newest historical Y in this move batch; for example, Y
                // going from 100 to 140 gives swipe = true.
                val swipe = event.getHistoricalY(event.historySize - 1) > event.getHistoricalY(0)
                val webContentCanScroll = webContent?.canScrollVertically(if (swipe) 1 else 0)
                val rootContainerCanScroll = rootContainer?.canScrollVertically(if (swipe) 1 else 0)
                if (swipe) {
                    // When either view is at its top, the parent may intercept only if the WebView
                    // is still at scrollY 0; a scrolled WebView keeps the drag.
                    if (webContent?.scrollY == 0 || rootContainer!!.scrollY == 0) {
                        webContent?.requestDisallowInterceptTouchEvent(webContent!!.scrollY != 0)
                        return@setOnTouchListener false
                    }
                }
                // Otherwise the parent is kept from intercepting when the WebView can scroll or
                // the container cannot.
                webContent?.requestDisallowInterceptTouchEvent(
                    webContentCanScroll == true || rootContainerCanScroll != true
                )
            }
            // Returning false in every case lets the WebView still process each event itself.
            return@setOnTouchListener false
        }

        // 初始化数据
        val prompt = TapComplianceSettings.getRealNameConfig()?.realNameText?.tapAuth
        logInfo("authorization web content: prompt=$prompt")
        // With no prompt config, the layout's own texts stay and the disagree button is not
        // hidden.
        if (prompt != null) {
            tvTitle?.text = prompt.title
            // A null description loads an empty page rather than skipping the load.
            val webContentString = prompt.description ?: ""
            logInfo("authorization web content: $webContentString")
            webContent?.loadDataWithBaseURL(null, webContentString, "text/html", "utf-8", null)
            tvAgreeUseButton?.text = prompt.positiveButtonText
            tvDisagreeUseButton?.text = prompt.negativeButtonText

            // The disagree button stays visible only for manual identification.
            if (!isManualIdentify()) {
                tvDisagreeUseButton.gone()
            }
        }
    }

    private fun authorizeFromTapTap() {
        TapAuthorizationApi.checkAuthorizationFromTapTap(
            activity!!,
            object : TapAuthorizationCallback {
                override fun onSuccess(identifyState: IdentityVerifyState) {
                    authorizationCallback?.onRealNameSuccess(identifyState)
                    dismissAllowingStateLoss()
                }

                override fun onCancel() {
                    setAgreeClickable(true)
                }

                override fun onFail(e: Throwable) {
                    setAgreeClickable(true)
                }

                // Unlike the other outcomes, this one neither dismisses the dialog nor re-enables
                // the agree button.
                override fun goToUnderReview() {
                    authorizationCallback?.goToUnderReview()
                }

                override fun goToRealNameManual() {
                    authorizationCallback?.goToRealNameManual(true)
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Missing keys read as false, the same as the field defaults.
     */
    override fun handleArgumentsData(bundle: Bundle) {
        isTapUser = bundle.getBoolean(KEY_IS_TAP_USER)
        useManual = bundle.getBoolean(KEY_USE_MANUAL)
    }

    private fun isManualIdentify(): Boolean {
        // True only for a non-TapTap user with manual use allowed; for example, isTapUser = false
        // and useManual = true gives true.
        return !isTapUser && useManual
    }

    private fun setAgreeClickable(enable: Boolean) {
        tvAgreeUseButton?.isClickable = enable
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed and the reference cleared, and any throwable from this is only
        // printed, so onDestroy still completes.
        try {
            webContent?.destroy()
            webContent = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

}
