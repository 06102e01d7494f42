/*
 * Checks ThirdPartyBannerATView under Robolectric, with images read from test resources.
 * ImageLoader decodes on its own threads and answers through the main looper, so each test idles
 * the main looper until the expected bitmaps are set. The tests then tell the images apart by
 * their pixel sizes.
 */
package com.anythink.core.common.inner.ui.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.anythink.core.common.ThirdPartyMaterial;
import com.anythink.core.common.ui.component.RoundImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBannerATViewTest {
    private final ThirdPartyBannerATView banner = new ThirdPartyBannerATView(RuntimeEnvironment.getApplication());

    /**
     * Returns the URL of a file under /banner, which ImageLoader opens with URL.openStream like
     * any other.
     */
    private String url(String name) {
        return getClass().getResource("/banner/" + name).toString();
    }

    /**
     * Reads back the bitmap a view shows, or null when no drawable is set.
     */
    private static Bitmap bitmap(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsTheIconAndTheRoundMainImage() throws Exception {
        banner.bindMaterial(new ThirdPartyMaterial(url("icon1.png"), url("main.png")));
        // Child 1 is the main image view that bindMaterial added after the icon.
        RoundImageView mainView = (RoundImageView) banner.getChildAt(1);
        MainLooper.idleUntil(() -> bitmap(banner.iconView) != null && bitmap(mainView) != null);
        // The expected sizes tell the files apart: 8 wide for icon1, 16 by 10 for main.png.
        assertEquals(8, bitmap(banner.iconView).getWidth());
        assertEquals(16, bitmap(mainView).getWidth());
        assertEquals(10, bitmap(mainView).getHeight());
    }

    @Test
    public void aLateIconForTheFormerMaterialIsIgnoredAndAFailedIconLeavesItEmpty() throws Exception {
        banner.bindMaterial(new ThirdPartyMaterial(url("icon1.png"), url("main.png")));
        // The second material has an icon file that does not exist and icon2 as its main image,
        // while the first material's loads may still be running.
        banner.bindMaterial(new ThirdPartyMaterial(url("icon1.png").replace("icon1", "absent"), url("icon2.png")));
        // Rebinding removed the first main image view, so only the icon and the new main image
        // view remain.
        assertEquals(2, banner.getChildCount());
        RoundImageView mainView = (RoundImageView) banner.getChildAt(1);
        MainLooper.idleUntil(() -> bitmap(mainView) != null);
        MainLooper.settle();
        // Width 12 marks icon2, the second material's main image. An empty icon view shows that
        // neither the missing icon nor the first material's icon1 ended up displayed.
        assertEquals(12, bitmap(mainView).getWidth());
        assertNull(bitmap(banner.iconView));
    }
}
