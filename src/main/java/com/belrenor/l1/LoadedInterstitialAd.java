/*
 * Shows a loaded offer as a full-screen dialog over the given activity and reports each step to
 * the AdEventListener set on it. show first checks the activity and decodes the downloaded image,
 * failing through onShowFailed if either is unusable. Otherwise it builds the image with a close
 * button on top. When the offer has a video, it plays that first and only then reveals the image
 * and close button. A tap on the image goes to click, which tries the offer's deeplink before its
 * click URL.
 */
package com.belrenor.l1;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.belrenor.j1.AdEventListener;
import com.belrenor.j1.OfferEntity;
import com.belrenor.z.AdShowError;

import java.io.File;

/**
 * A loaded interstitial: shows its offer full screen over an activity, after its video when it
 * has one.
 */
public class LoadedInterstitialAd extends LoadedAd {
    /**
     * Must be set with setEventListener before show, since every path of show and click reports
     * through it.
     */
    private AdEventListener listener;

    public LoadedInterstitialAd(OfferEntity entity, String placementId, int format) {
        super(entity, placementId, format);
    }

    public void setEventListener(AdEventListener eventListener) {
        listener = eventListener;
    }

    public void show(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            listener.onShowFailed(new AdShowError("no activity to show on"));
            return;
        }
        // Decodes the image from the file the load downloaded, so showing needs no network. A
        // missing or undecodable file gives null, and the show fails instead of opening an empty
        // dialog.
        Bitmap image = BitmapFactory.decodeFile(entity.getImageFile().getPath());
        if (image == null) {
            listener.onShowFailed(new AdShowError("creative missing: " + entity.getImageFile()));
            return;
        }

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Not cancelable, so the back key does not dismiss it. The close button below is what ends
        // the ad and reports onAdClosed.
        dialog.setCancelable(false);
        final FrameLayout root = new FrameLayout(activity);
        final ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(image);
        imageView.setOnClickListener(v -> click(activity));
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(0xFFFFFFFF);
        // 0x99000000 is black at 0x99 alpha, about 60% opaque, behind white text. The padding on
        // the next line is in pixels, not dp.
        close.setBackgroundColor(0x99000000);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            // The dialog is dismissed before reporting, so onAdClosed arrives with the ad already
            // gone.
            dialog.dismiss();
            listener.onAdClosed();
        });
        // Added after the image, so in the FrameLayout it draws on top of it, pinned to the top
        // end corner.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        File video = entity.getVideoFile();
        // A video offer hides the image and the close button while the video plays, so the viewer
        // can neither close nor click until it completes.
        if (video != null) {
            imageView.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            final VideoView videoView = new VideoView(activity);
            // On completion the video view is removed and the image and close button come back.
            // This is the only place onVideoAdPlayEnd is reported.
            videoView.setOnCompletionListener(player -> {
                root.removeView(videoView);
                imageView.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
                listener.onVideoAdPlayEnd();
            });
            // Added last, so it lies above the hidden image and close button.
            root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoView.setVideoPath(video.getPath());
            videoView.start();
        }

        // onAdShow is reported only once the dialog is showing, and onVideoAdPlayStart after it,
        // so a video offer reports show before videoStart.
        dialog.setContentView(root);
        dialog.show();
        listener.onAdShow(entity);
        if (video != null) {
            listener.onVideoAdPlayStart();
        }
    }

    private void click(Activity activity) {
        // The click is reported before anything is opened, so onAdClick comes even when neither
        // link leads anywhere.
        listener.onAdClick(entity);
        String deeplink = entity.getDeeplink();
        if (!TextUtils.isEmpty(deeplink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            // resolveActivity asks the package manager whether any app handles the deeplink. Only
            // then is the deeplink started and reported as true, and the click URL is skipped.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                listener.onDeeplinkCallback(true);
                return;
            }
            // An unresolved deeplink is reported as false and falls through to the click URL. An
            // empty deeplink reports nothing and goes straight there.
            listener.onDeeplinkCallback(false);
        }
        if (!TextUtils.isEmpty(entity.getClickUrl())) {
            try {
                // Unlike the deeplink, the click URL is started without a resolve check, so a
                // missing handler surfaces as the exception caught below.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getClickUrl())));
            } catch (ActivityNotFoundException e) {
                // No browser: the click is reported all the same.
            }
        }
    }
}
