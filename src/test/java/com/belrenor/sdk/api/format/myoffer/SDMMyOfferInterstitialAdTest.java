/*
 * Runs the interstitial ad end to end under Robolectric. An OfferServer serves the offer files
 * under /offers, its base URL goes into the system property AdLoadManager reads, and each listener
 * call is recorded as a string. Tests load through SDMMyOfferInterstitialAd and wait on the main
 * looper for the expected number of events. They then drive the shown dialog by finding its views
 * and clicking them, and compare the exact event order.
 */
package com.belrenor.sdk.api.format.myoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.belrenor.sdk.api.AdError;
import com.belrenor.sdk.api.SDMAdRequest;
import com.belrenor.sdk.api.format.SDMInterstitialListener;
import com.belrenor.standin.OfferServer;
import com.belrenor.u4.AdLoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import testsupport.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class SDMMyOfferInterstitialAdTest {
    /**
     * Events are kept in arrival order. Failures keep their code, such as loadFail:10004, so tests
     * assert error codes through this list.
     */
    private final List<String> events = new ArrayList<>();
    private OfferServer server;
    private Activity activity;

    private final SDMInterstitialListener listener = new SDMInterstitialListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdLoadFail(AdError adError) { events.add("loadFail:" + adError.getCode()); }
        public void onAdShow() { events.add("show"); }
        public void onAdShowFail(AdError adError) { events.add("showFail:" + adError.getCode()); }
        public void onAdClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onAdVideoStart() { events.add("videoStart"); }
        public void onAdVideoEnd() { events.add("videoEnd"); }
        public void onDeeplinkCallback(boolean isSuccess) { events.add("deeplink:" + isSuccess); }
    };

    @Before
    public void startServer() throws Exception {
        server = new OfferServer(new File(getClass().getResource("/offers").toURI()), 0);
        // Set before any load, since AdLoadManager reads the property each time a load builds its
        // URL.
        System.setProperty(AdLoadManager.SERVER_PROPERTY, server.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so no later test loads from a stopped server's address.
        System.clearProperty(AdLoadManager.SERVER_PROPERTY);
    }

    private SDMMyOfferInterstitialAd ad(String placementId) {
        SDMMyOfferInterstitialAd ad = new SDMMyOfferInterstitialAd(activity, placementId);
        ad.setListener(listener);
        return ad;
    }

    private SDMMyOfferInterstitialAd loaded(String placementId) throws InterruptedException {
        SDMMyOfferInterstitialAd ad = ad(placementId);
        // The channel=test parameter reaches the server as &channel=test after the format.
        ad.load(new SDMAdRequest().put("channel", "test"));
        // Waits for the first event, which the callers of this helper expect to be loaded.
        awaitEvents(1);
        return ad;
    }

    private void awaitEvents(int count) throws InterruptedException {
        // Listener calls arrive through the main looper, so it is idled until the list reaches
        // count. Earlier events count too, so callers pass running totals.
        MainLooper.idleUntil(() -> events.size() >= count);
    }

    /**
     * Depth-first search in child order that returns the first view of the type, or null. A
     * VideoView is not an ImageView, so the tests take the first ImageView found to be the offer
     * image.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View shownContent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view holds the dialog's content root, where the search starts.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void loadShowTapAndCloseAnOffer() throws Exception {
        // Registering an activity for exactly this intent lets resolveActivity find a handler, so
        // the deeplink path is taken.
        Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("dragonlite://open?from=offer-1"));
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.dragonlite";
        game.activityInfo.name = "com.dragonlite.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(deeplink, game);

        SDMMyOfferInterstitialAd ad = loaded("game_over");
        ad.show(activity);
        View content = shownContent();
        find(content, ImageView.class).performClick();
        // The started intent carries the deeplink, not the click URL.
        assertEquals(deeplink.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // The first TextView found is the close button, whose click dismisses the dialog and
        // reports close.
        find(content, TextView.class).performClick();
        assertEquals(Arrays.asList("loaded", "show", "click", "deeplink:true", "close"), events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDeeplinkNoAppTakesOpensTheClickUrl() throws Exception {
        loaded("game_over").show(activity);
        // No handler is registered for the deeplink here, so the ad reports deeplink:false and
        // opens the click URL instead.
        find(shownContent(), ImageView.class).performClick();
        assertEquals("https://offers.example/offer-1",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(Arrays.asList("loaded", "show", "click", "deeplink:false"), events);
    }

    @Test
    public void aVideoOfferPlaysBeforeItsImage() throws Exception {
        // This placement's offer has a video, so the image starts hidden.
        loaded("level_up").show(activity);
        View content = shownContent();
        ImageView image = find(content, ImageView.class);
        assertEquals(View.GONE, image.getVisibility());
        // Fires the completion listener directly, with a null player that the listener never
        // reads, as if the video had ended.
        shadowOf(find(content, VideoView.class)).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The video view is removed on completion.
        assertNull(find(content, VideoView.class));
        // show comes before videoStart because LoadedInterstitialAd reports onAdShow before
        // onVideoAdPlayStart.
        assertEquals(Arrays.asList("loaded", "show", "videoStart", "videoEnd"), events);
    }

    @Test
    public void oneLoadAtATimeAndACachedAdIsReportedAgain() throws Exception {
        SDMMyOfferInterstitialAd ad = ad("game_over");
        // Two loads back to back: one is refused with 10004 while the other runs. Which one
        // reports first is not fixed, hence containsAll.
        ad.load();
        ad.load();
        awaitEvents(2);
        assertTrue(events.containsAll(Arrays.asList("loadFail:10004", "loaded")));

        // With the server down, a load still reports loaded, from the ad the first load cached and
        // that has not been shown yet.
        server.stop();
        ad.load();
        awaitEvents(3);
        assertEquals("loaded", events.get(2));

        // After a show, the cached ad no longer counts as ready, so the next load must reach the
        // stopped server. That fails in AdLoadManager as BAD_ANSWER, 10002, and index 3 holds the
        // show event.
        ad.show(activity);
        ad.load();
        awaitEvents(5);
        assertEquals("loadFail:10002", events.get(4));
    }

    @Test
    public void failuresReportTheirCodes() throws Exception {
        // Showing with nothing loaded fails with 20002.
        ad("game_over").show(activity);
        // Expects 10001, the code AdLoadManager gives for a 404. Each load is awaited before the
        // next, so the order of events is fixed.
        ad("unknown").load();
        awaitEvents(2);
        // broken expects 10002, the code for an answer that is not JSON with an id and an image.
        // missing_image expects 10003, the code for a failed download.
        ad("broken").load();
        awaitEvents(3);
        ad("missing_image").load();
        awaitEvents(4);
        assertEquals(Arrays.asList("showFail:20002", "loadFail:10001", "loadFail:10002", "loadFail:10003"), events);
    }

    @Test
    public void extraInfoDescribesTheLoadedAd() throws Exception {
        SDMMyOfferInterstitialAd ad = ad("game_over");
        // There is no extra info before a load has finished.
        assertNull(ad.getExtraInfoMap());
        ad.load();
        awaitEvents(1);
        Map<String, Object> info = ad.getExtraInfoMap();
        assertEquals("offer-1", info.get("offer_id"));
        assertEquals("Dragon Quest Lite", info.get("offer_title"));
        assertEquals("game_over", info.get("placement_id"));
        // format is stored boxed, so it equals the autoboxed 3 here.
        assertEquals(3, info.get("format"));
    }

    @Test
    public void afterDestroyTheListenerHearsNothing() throws Exception {
        SDMMyOfferInterstitialAd ad = loaded("game_over");
        ad.destroy();
        assertNull(ad.getExtraInfoMap());
        ad.show(activity);
        ad.load();
        // Lets anything the show or load posted run before the asserts, so a late callback would
        // show up in events.
        MainLooper.settle();
        // Only the event from before destroy is present, and no dialog was ever created.
        assertEquals(Arrays.asList("loaded"), events);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
