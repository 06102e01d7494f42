/*
 * Image loader callback tied to one RoundImageView and the URL requested for it. A successful load
 * fills only that view, and only when the reported URL matches the stored one. Failures are
 * ignored.
 */
package com.anythink.core.common.inner.ui.thirdparty;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.core.common.res.ImageLoader;
import com.anythink.core.common.ui.component.RoundImageView;

final class ThirdPartyBannerATViewRoundBitmapCallback implements ImageLoader.Callback {
    final ThirdPartyBannerATView bannerView;
    final RoundImageView imageView;
    final String url;

    ThirdPartyBannerATViewRoundBitmapCallback(ThirdPartyBannerATView bannerView, String url, RoundImageView imageView) {
        this.bannerView = bannerView;
        this.url = url;
        this.imageView = imageView;
    }

    final public void onSuccess(String loadedUrl, Bitmap bitmap) {
        // TextUtils.equals is null-safe: two null URLs count as equal, while one null and one
        // non-null do not.
        if (TextUtils.equals(url, loadedUrl)) {
            imageView.setImageBitmap(bitmap);
        }
    }

    final public void onFail(String loadedUrl, String message) {
    }
}
