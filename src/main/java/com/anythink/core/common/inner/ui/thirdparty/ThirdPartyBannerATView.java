/*
 * Lays out a banner as one horizontal row: a fixed icon view at index 0, and after it an optional
 * rounded main image for each bound material. bindMaterial clears what the previous material left.
 * It then starts both image loads through the shared ImageLoader, whose callbacks receive this
 * view (and, for the main image, its URL and target view) and answer on the main thread.
 */
package com.anythink.core.common.inner.ui.thirdparty;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.core.common.ThirdPartyMaterial;
import com.anythink.core.common.res.ImageLoader;
import com.anythink.core.common.ui.component.RoundImageView;

/**
 * A third-party banner: the material's icon, then its main image with rounded corners.
 */
public class ThirdPartyBannerATView extends LinearLayout {
    ThirdPartyMaterial material;
    final ImageView iconView;

    public ThirdPartyBannerATView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        iconView = new ImageView(context);
        addView(iconView);
    }

    /** Shows this material in place of any bound before. */
    public void bindMaterial(ThirdPartyMaterial newMaterial) {
        material = newMaterial;
        // Cleared first so the former material's icon does not stay on screen while the new one
        // loads.
        iconView.setImageDrawable(null);
        // Keeps child 0, the icon view, and drops every later child. When only the icon is present
        // the count is 0, so nothing is removed.
        removeViews(1, getChildCount() - 1);
        ImageLoader.getInstance().load(newMaterial.getIconUrl(), new ThirdPartyBannerATViewBitmapCallback(this));

        String mainImageUrl = newMaterial.getMainImageUrl();
        // A null or empty main image URL leaves a banner with the icon alone.
        if (!TextUtils.isEmpty(mainImageUrl)) {
            RoundImageView roundImageView = new RoundImageView(getContext());
            addView(roundImageView);
            ImageLoader.getInstance().load(mainImageUrl, new ThirdPartyBannerATViewRoundBitmapCallback(this, mainImageUrl, roundImageView));
        }
    }
}
