package com.belrenor.u4;

import com.belrenor.sdk.api.AdError;

/**
 * Hears how a load ends.
 */
public interface AdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFail(AdError adError);
}
