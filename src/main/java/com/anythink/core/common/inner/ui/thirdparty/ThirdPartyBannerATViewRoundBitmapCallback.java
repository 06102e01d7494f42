package com.anythink.core.common.inner.ui.thirdparty;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.core.common.res.b_2;
import com.anythink.core.common.ui.component.RoundImageView;

final class ThirdPartyBannerATViewRoundBitmapCallback implements b_2.a {
    final ThirdPartyBannerATView bannerView;
    final RoundImageView imageView;
    final String url;

    ThirdPartyBannerATViewRoundBitmapCallback(ThirdPartyBannerATView bannerView2, String str, RoundImageView roundImageView) {
        bannerView = bannerView2;
        url = str;
        imageView = roundImageView;
    }

    final public void onSuccess(String str, Bitmap bitmap) {
        // The url is fixed at construction; results for any other key are ignored, so this view
        // only ever shows its own image.
        if (TextUtils.equals(url, str)) {
            imageView.setImageBitmap(bitmap);
        }
    }

    final public void onFail(String str, String str2) {
    }
}
