/*
 * Walks through each SDK feature in one Robolectric test as a game would call it, printing each
 * outcome. It serves ad offers from a local OfferServer, loads banner images, loads, shows and
 * clicks a my-offer interstitial, clicks agree on the TapTap authorization dialog, converts a
 * Unity init config, fills update templates with a session id and maps API error texts. Work that
 * arrives from other threads is waited for with MainLooper.idleUntil, which times out after ten
 * seconds, or MainLooper.settle; the server's URL goes into a system property before any ad object
 * exists and the server is stopped after the interstitial is destroyed.
 */
package example

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.anythink.core.common.ThirdPartyMaterial
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView
import com.belrenor.sdk.api.AdError
import com.belrenor.sdk.api.SDMAdRequest
import com.belrenor.sdk.api.format.SDMInterstitialListener
import com.belrenor.sdk.api.format.myoffer.SDMMyOfferInterstitialAd
import com.belrenor.standin.OfferServer
import com.belrenor.u4.AdLoadManager
import com.taptap.sdk.common.network.throwable.ApiErr
import com.taptap.sdk.compliance.ComplianceAuthorizationCallback
import com.taptap.sdk.compliance.R
import com.taptap.sdk.compliance.bean.IdentityVerifyState
import com.taptap.sdk.compliance.widget.dialog.TapAuthorizationDialog
import com.taptap.sdk.core.unity.config.CoreInitConfig
import com.taptap.sdk.update.bean.UpdateResult
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.MainLooper
import java.io.File

/** Every job as a game would call it; run with: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        // Port 0 lets the server pick a free port; the folder is the test resource directory
        // /offers.
        val server = OfferServer(File(javaClass.getResource("/offers")!!.toURI()), 0)
        System.setProperty(AdLoadManager.SERVER_PROPERTY, server.baseUrl())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // 1, 2: banner
        val banner = ThirdPartyBannerATView(activity)
        // Both images are given as resource URLs; the views fill in later, which is why the looper
        // is polled until both drawables are set.
        banner.bindMaterial(ThirdPartyMaterial(javaClass.getResource("/banner/icon1.png")!!.toString(),
            javaClass.getResource("/banner/main.png")!!.toString()))
        // The casts rely on the banner holding the icon at child 0 and the main image at child 1.
        val icon = banner.getChildAt(0) as ImageView
        val main = banner.getChildAt(1) as ImageView
        MainLooper.idleUntil { icon.drawable != null && main.drawable != null }
        println("banner icon ${size(icon)}, round image ${size(main)}")

        // 3-6: interstitial
        val ad = SDMMyOfferInterstitialAd(activity, "game_over")
        // Set from onAdLoaded; if loading fails it stays false and idleUntil throws once ten
        // seconds pass.
        var loaded = false
        ad.setListener(object : SDMInterstitialListener {
            override fun onAdLoaded() { loaded = true; println("interstitial loaded") }
            override fun onAdLoadFail(adError: AdError) { println("interstitial load failed: ${adError.errorInfo}") }
            override fun onAdShow() = println("interstitial shown")
            override fun onAdShowFail(adError: AdError) = println("interstitial show failed: ${adError.errorInfo}")
            override fun onAdClick() = println("interstitial clicked")
            override fun onAdClose() = println("interstitial closed")
            override fun onAdVideoStart() = println("interstitial video started")
            override fun onAdVideoEnd() = println("interstitial video ended")
            override fun onDeeplinkCallback(isSuccess: Boolean) = println("interstitial deeplink opened: $isSuccess")
        })
        ad.load(SDMAdRequest().put("channel", "example"))
        MainLooper.idleUntil { loaded }
        println("interstitial extra info ${ad.extraInfoMap}")
        ad.show(activity)
        // The interstitial is shown as a dialog, so its views are found through the latest
        // dialog's decor view.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Clicks the first touchable image, then the first touchable that is not an image; what
        // happens is seen only through the listener's prints.
        root.touchables.first { it is ImageView }.performClick()
        root.touchables.first { it !is ImageView }.performClick()
        // The ad is destroyed before the server is stopped.
        ad.destroy()
        server.stop()

        // 8: authorization dialog
        val dialog = TapAuthorizationDialog.newInstance(isTapUser = true, useManual = false,
            callback = object : ComplianceAuthorizationCallback {
                override fun onCloseRealName() = println("authorization closed")
                override fun onRealNameSuccess(state: IdentityVerifyState) = println("authorization succeeded: $state")
                override fun goToUnderReview() = println("authorization under review")
                override fun goToRealNameManual(fromAuthorization: Boolean) =
                    println("authorization goes manual (from authorization: $fromAuthorization)")
            })
        dialog.show(activity.fragmentManager, "authorization")
        // Runs the show transaction now so dialog.view exists on the next line.
        activity.fragmentManager.executePendingTransactions()
        println("authorization dialog shown: " + dialog.view!!.findViewById<TextView>(R.id.tv_title).text)
        dialog.view!!.findViewById<TextView>(R.id.tv_agree_use_button).performClick()
        // Sleeps 300 ms, then runs whatever was posted to the main looper.
        MainLooper.settle()

        // 9: Unity init config
        val config = Json.decodeFromString<CoreInitConfig>(
            """{"clientId":"cid","clientToken":"token","region":1,"preferredLanguage":1,"properties":"{\"vip\":true}"}""")
        println("sdk options ${config.convertToTapTapRegion()}")

        // 10: update check
        val update = Json.decodeFromString<UpdateResult>(
            """{"update_uri_tpl":"tap://update?sid={SID}","update_url_tpl":"https://update.example/{SID}",
               "developer_name":"Dev","download":{"version_name":"2.0","url_tpl":"https://dl.example/{SID}.apk"}}""")
        // Replaces {SID} in all three templates with the tracker's current session id.
        update.updateSessionId()
        // download is non-null because the JSON above includes it.
        println("update ${update.appInfo}, valid ${update.isDataValid()}, download ${update.download!!.urlTpl}")

        // 7: API errors
        for (text in listOf("invalid_request", "server_busy")) {
            // invalid_request maps to the defined INVALID_REQUEST object, while server_busy comes
            // back as UNKNOWN_ERROR carrying the text; both print their err.
            ApiErr.from(text).let { println("api error '$text' -> ${it::class.simpleName}(${it.err})") }
        }
    }

    /**
     * Assumes the drawable is a BitmapDrawable; any other drawable makes the cast throw.
     */
    private fun size(view: ImageView) = (view.drawable as BitmapDrawable).bitmap.let { "${it.width}x${it.height}" }
}
