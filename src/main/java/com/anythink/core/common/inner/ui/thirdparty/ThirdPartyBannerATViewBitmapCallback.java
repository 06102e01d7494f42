package com.anythink.core.common.inner.ui.thirdparty;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.core.common.res.b_2;

final class ThirdPartyBannerATViewBitmapCallback implements b_2.a {
    final ThirdPartyBannerATView bannerView;

    ThirdPartyBannerATViewBitmapCallback(ThirdPartyBannerATView bannerView2) {
        bannerView = bannerView2;
    }

    final public void onSuccess(String str, Bitmap bitmap) {
        // Checked when the result arrives, so a bitmap for an outdated material value never
        // replaces the current icon.
        if (TextUtils.equals(bannerView.material.m(), str)) {
            bannerView.iconView.setImageBitmap(bitmap);
        }
    }

    final public void onFail(String str, String str2) {
    }
}
