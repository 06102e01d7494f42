/*
 * Wraps a placement's interstitial offers: load() asks an AdLoadManager created for format 3 to
 * fetch an ad, and mLoadListener stores the result in the base class's mCacheAd. The developer's
 * SDMInterstitialListener is told the outcome through a post to the main thread. The isLoading
 * flag, guarded by the inherited mLock, lets only one load run at a time. show() needs a ready
 * cached ad of type LoadedInterstitialAd and passes that ad's events on to the same listener.
 */
package com.belrenor.sdk.api.format.myoffer;

import android.app.Activity;
import android.content.Context;

import com.belrenor.j1.AdEventListener;
import com.belrenor.j1.OfferEntity;
import com.belrenor.l1.LoadedAd;
import com.belrenor.l1.LoadedInterstitialAd;
import com.belrenor.p3.MainThread;
import com.belrenor.q.AdExtraInfo;
import com.belrenor.sdk.api.AdError;
import com.belrenor.sdk.api.SDMAdRequest;
import com.belrenor.sdk.api.format.SDMInterstitialListener;
import com.belrenor.u4.AdLoadListener;
import com.belrenor.u4.AdLoadManager;
import com.belrenor.u4.BaseFormatAd;
import com.belrenor.z.AdShowError;
import com.belrenor.z3.ErrorCode;

import java.util.Map;

public class SDMMyOfferInterstitialAd extends BaseFormatAd {
    protected Context mContext;
    protected String mPlacementId;
    private SDMInterstitialListener mDevListener;
    /**
     * Set to true under mLock in load() and cleared in both mLoadListener callbacks, so it stays
     * true for exactly the time one load is in flight.
     */
    private volatile boolean isLoading = false;
    private AdLoadManager mSdmAdLoadManager;

    public SDMMyOfferInterstitialAd(Context context, String placementId) {
        mPlacementId = placementId;
        if (context != null) {
            // Only the application context is kept, so the ad does not hold on to the caller's
            // Activity; with a null context, mContext stays null and that null is passed to the
            // loader.
            mContext = context.getApplicationContext();
        }
        mSdmAdLoadManager = new AdLoadManager(3, placementId);
    }

    /**
     * Returns null until a load has succeeded and filled mCacheAd.
     */
    public Map<String, Object> getExtraInfoMap() {
        if (mCacheAd != null) {
            return AdExtraInfo.from(mCacheAd);
        }
        return null;
    }

    @Override
    protected String getPlacementId() {
        return mPlacementId;
    }


    public void load() {
        load(null);

    }

    @Override
    protected void onDestroy() {
        // Only the listener is dropped, so callbacks that arrive later are silently discarded by
        // their null checks.
        mDevListener = null;
    }

    public void setListener(SDMInterstitialListener listener) {
        mDevListener = listener;
    }

    public void show(final Activity activity) {
        show(activity, null);
    }

    public void load(SDMAdRequest request) {

        synchronized (mLock) {
            // A second call while a load is running fails at once with "10004", posted to the main
            // thread; the running load still goes on.
            if (isLoading) {
                MainThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDevListener != null) {
                            mDevListener.onAdLoadFail(ErrorCode.getError("10004"));
                        }
                    }
                });
                return;
            }
            // When checkReady() passes, the cached ad is handed back to mLoadListener, which
            // stores it again and reports onAdLoaded without a new request.
            if (checkReady()) {
                mLoadListener.onAdLoaded(mCacheAd);
                return;
            } else {
                isLoading = true;
            }
        }

        // Called outside the lock so mLock is not held during loading; isLoading is already true,
        // so concurrent calls are rejected.
        mSdmAdLoadManager.load(mContext, mLoadListener, request);
    }

    public void show(final Activity activity, final Map<String, Object> map) {

        if (checkReady()) {
            // notifyShow() runs as soon as checkReady() passes, before the cached ad's type is
            // checked.
            notifyShow();
            // Only a cached LoadedInterstitialAd can be shown. Any other cached type fails with
            // "20002".
            if (mCacheAd instanceof LoadedInterstitialAd) {
                ((LoadedInterstitialAd) mCacheAd).setEventListener(new AdEventListener() {

                    @Override
                    public void onAdClick(OfferEntity entity) {
                        if (mDevListener != null) {
                            mDevListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow(OfferEntity entity) {
                        if (mDevListener != null) {
                            mDevListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (mDevListener != null) {
                            mDevListener.onAdClose();
                        }
                    }

                    @Override
                    public void onDeeplinkCallback(boolean isSuccess) {
                        if (mDevListener != null) {
                            mDevListener.onDeeplinkCallback(isSuccess);
                        }
                    }

                    @Override
                    public void onVideoAdPlayEnd() {
                        if (mDevListener != null) {
                            mDevListener.onAdVideoEnd();
                        }
                    }

                    @Override
                    public void onVideoAdPlayStart() {
                        if (mDevListener != null) {
                            mDevListener.onAdVideoStart();
                        }
                    }

                    // The interstitial listener has no reward callback, so this event is dropped.
                    @Override
                    public void onRewarded() {
                    }

                    @Override
                    public void onShowFailed(AdShowError showError) {

                        // A null showError still produces a "20002" failure, with an empty message
                        // as its detail.
                        String error = "";
                        if (showError != null) {
                            error = showError.getMessage();
                        }

                        if (mDevListener != null) {
                            mDevListener.onAdShowFail(ErrorCode.getError("20002", error));
                        }
                    }
                });
                ((LoadedInterstitialAd) mCacheAd).show(activity);
            } else {
                if (mDevListener != null) {
                    mDevListener.onAdShowFail(ErrorCode.getError("20002", "show fail by " + mCacheAd));
                }
            }
        } else {
            if (mDevListener != null) {
                mDevListener.onAdShowFail(ErrorCode.getError("20002", "show fail without ad cache"));
            }
        }

    }

    /**
     * Serves both a fresh load and the already-ready path in load(). isLoading is cleared before
     * the post, so a load() started from the developer's callback is not rejected as a duplicate.
     */
    private AdLoadListener<LoadedAd> mLoadListener = new AdLoadListener<LoadedAd>() {
        @Override
        public void onAdLoadFail(final AdError adError) {
            synchronized (mLock) {
                SDMMyOfferInterstitialAd.this.isLoading = false;
            }
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (mDevListener != null) {
                        mDevListener.onAdLoadFail(adError);
                    }

                }
            });
        }

        @Override
        public void onAdLoaded(final LoadedAd ad) {
            // Clearing the flag and storing the ad under one lock means load() never sees
            // isLoading false while mCacheAd still holds the previous ad.
            synchronized (mLock) {
                SDMMyOfferInterstitialAd.this.isLoading = false;
                SDMMyOfferInterstitialAd.this.mCacheAd = ad;
            }
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (mDevListener != null) {
                        mDevListener.onAdLoaded();
                    }
                }
            });
        }
    };

    /**
     * Same value as the 3 passed to AdLoadManager in the constructor.
     */
    @Override
    protected int getFormat() {
        return 3;
    }
}
