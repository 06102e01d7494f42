package com.anythink.core.common;

/**
 * The creative of a third-party banner: its icon and, when it has one, its main image.
 */
public class ThirdPartyMaterial {
    private final String iconUrl;
    private final String mainImageUrl;

    public ThirdPartyMaterial(String iconUrl, String mainImageUrl) {
        this.iconUrl = iconUrl;
        this.mainImageUrl = mainImageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }
}
