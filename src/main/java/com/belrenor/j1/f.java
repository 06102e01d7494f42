package com.belrenor.j1;

import com.belrenor.z.h;

/**
 * What a showing ad reports.
 */
public interface f {
    void onAdShow(j entity);

    void onAdClick(j entity);

    void onAdClosed();

    void onDeeplinkCallback(boolean isSuccess);

    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();

    void onShowFailed(h adTkError);
}
