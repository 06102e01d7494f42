package com.belrenor.sdk.api.format;

import com.belrenor.sdk.api.AdError;

/**
 * What an interstitial ad reports to the app, on the main thread.
 */
public interface SDMInterstitialListener {
    void onAdLoaded();

    void onAdLoadFail(AdError adError);

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdClick();

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onDeeplinkCallback(boolean isSuccess);
}
