package com.belrenor.sdk.api.format.myoffer;

import android.app.Activity;
import android.content.Context;

import com.belrenor.j1.f;
import com.belrenor.j1.j;
import com.belrenor.l1.c;
import com.belrenor.l1.d;
import com.belrenor.p3.b;
import com.belrenor.sdk.api.AdError;
import com.belrenor.sdk.api.SDMAdRequest;
import com.belrenor.sdk.api.format.SDMInterstitialListener;
import com.belrenor.u4.k;
import com.belrenor.u4.l;
import com.belrenor.u4.m;
import com.belrenor.z.h;

import java.util.Map;

public class SDMMyOfferInterstitialAd extends m {
    protected Context mContext;
    protected String mPlacementId;
    private SDMInterstitialListener mDevListener;
    private volatile boolean isLoading = false;
    private l mSdmAdLoadManager;

    public SDMMyOfferInterstitialAd(Context context, String placementId) {
        mPlacementId = placementId;
        if (context != null) {
            // Keeps the application context so this object never holds on to an Activity; a null
            // context leaves mContext null.
            mContext = context.getApplicationContext();
        }
        mSdmAdLoadManager = new l(3, placementId);
    }

    public Map<String, Object> getExtraInfoMap() {
        if (mCacheAd != null) {
            return com.belrenor.q.c.a(mCacheAd);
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
        mDevListener = null;
    }

    public void setListener(SDMInterstitialListener listener) {
        mDevListener = listener;
    }

    public void show(final Activity activity) {
        show(activity, null);
    }

    /**
     * Only one load may run at a time. A second call fails with "10004" while one is in flight. If
     * an ad is already cached, the cached ad is reported again instead of fetching a new one.
     */
    public void load(SDMAdRequest request) {

        // The busy check and setting isLoading happen together under mLock, so two threads cannot
        // both start a load.
        synchronized (mLock) {
            if (isLoading) {
                b.a().e(new Runnable() {
                    @Override
                    public void run() {
                        if (mDevListener != null) {
                            mDevListener.onAdLoadFail(com.belrenor.z3.b.a("10004"));
                        }
                    }
                });
                return;
            }
            if (checkReady()) {
                // This goes through mLoadListener, which clears isLoading and posts onAdLoaded to
                // the developer listener, the same path as a fresh load.
                mLoadListener.onAdLoaded(mCacheAd);
                return;
            } else {
                isLoading = true;
            }
        }

        // Called outside the lock, so the lock is not held while the load manager runs.
        mSdmAdLoadManager.a(mContext, mLoadListener, request);
    }

    public void show(final Activity activity, final Map<String, Object> map) {

        if (checkReady()) {
            notifyShow();
            // Only a cached ad of type d can be shown. Any other cached type fails with "20002".
            if (mCacheAd instanceof d) {
                ((d) mCacheAd).a(new f() {

                    @Override
                    public void onAdClick(j entity) {
                        if (mDevListener != null) {
                            mDevListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow(j entity) {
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

                    @Override
                    public void onRewarded() {
                    }

                    @Override
                    public void onShowFailed(h adTkError) {

                        // A null error still reports "20002", with an empty message.
                        String error = "";
                        if (adTkError != null) {
                            error = adTkError.b();
                        }

                        if (mDevListener != null) {
                            mDevListener.onAdShowFail(com.belrenor.z3.b.a("20002", error));
                        }
                    }
                });
                ((d) mCacheAd).a(activity);
            } else {
                if (mDevListener != null) {
                    mDevListener.onAdShowFail(com.belrenor.z3.b.a("20002", "show fail by " + mCacheAd));
                }
            }
        } else {
            if (mDevListener != null) {
                mDevListener.onAdShowFail(com.belrenor.z3.b.a("20002", "show fail without ad cache"));
            }
        }

    }

    /**
     * Clears isLoading on both outcomes. Without this, every later load would fail with "10004".
     */
    private k mLoadListener = new k<c>() {
        @Override
        public void onAdLoadFail(final AdError adError) {
            if(adError != null) {
                adError.getErrorInfo();
            }
            synchronized (mLock) {
                SDMMyOfferInterstitialAd.this.isLoading = false;
            }
            b.a().e(new Runnable() {
                @Override
                public void run() {
                    if (mDevListener != null) {
                        mDevListener.onAdLoadFail(adError);
                    }

                }
            });
        }

        @Override
        public void onAdLoaded(final c ad) {
            // The cached ad and the busy flag change under one lock, so load() never sees
            // isLoading false without the new cache.
            synchronized (mLock) {
                SDMMyOfferInterstitialAd.this.isLoading = false;
                SDMMyOfferInterstitialAd.this.mCacheAd = ad;
            }
            b.a().e(new Runnable() {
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
     * Same value as the 3 passed to l in the constructor.
     */
    @Override
    protected int getFormat() {
        return 3;
    }
}
