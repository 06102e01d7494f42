/*
 * Receives image loader results for a banner and puts the loaded bitmap into the banner's icon
 * view. A failed load changes nothing.
 */
package com.anythink.core.common.inner.ui.thirdparty;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.core.common.res.ImageLoader;

final class ThirdPartyBannerATViewBitmapCallback implements ImageLoader.Callback {
    final ThirdPartyBannerATView bannerView;

    ThirdPartyBannerATViewBitmapCallback(ThirdPartyBannerATView bannerView) {
        this.bannerView = bannerView;
    }

    final public void onSuccess(String url, Bitmap bitmap) {
        // The icon URL is read from the material when the result arrives. If it no longer equals
        // the loaded URL, the bitmap is dropped.
        if (TextUtils.equals(bannerView.material.getIconUrl(), url)) {
            bannerView.iconView.setImageBitmap(bitmap);
        }
    }

    final public void onFail(String url, String message) {
    }
}
