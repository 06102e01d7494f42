/*
 * Callbacks that a showing ad raises as it shows, is clicked, plays video, closes or fails.
 * onAdShow and onAdClick carry the offer, and onShowFailed carries the reason.
 */
package com.belrenor.j1;

import com.belrenor.z.AdShowError;

/**
 * What a showing ad reports.
 */
public interface AdEventListener {
    void onAdShow(OfferEntity entity);

    void onAdClick(OfferEntity entity);

    void onAdClosed();

    void onDeeplinkCallback(boolean isSuccess);

    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();

    void onShowFailed(AdShowError showError);
}
