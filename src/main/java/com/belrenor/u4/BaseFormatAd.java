package com.belrenor.u4;

import com.belrenor.l1.LoadedAd;

/**
 * Base of an ad format: holds the loaded ad under mLock.
 */
public abstract class BaseFormatAd {
    protected final Object mLock = new Object();
    protected LoadedAd mCacheAd;

    /** True when a loaded ad waits that hasn't been shown. */
    protected boolean checkReady() {
        synchronized (mLock) {
            return mCacheAd != null && !mCacheAd.isShown();
        }
    }

    /** Marks the cached ad as shown; it stays cached for the show under way. */
    protected void notifyShow() {
        synchronized (mLock) {
            if (mCacheAd != null) {
                mCacheAd.setShown();
            }
        }
    }

    public void destroy() {
        synchronized (mLock) {
            mCacheAd = null;
        }
        onDestroy();
    }

    protected abstract String getPlacementId();

    protected abstract int getFormat();

    protected abstract void onDestroy();
}
