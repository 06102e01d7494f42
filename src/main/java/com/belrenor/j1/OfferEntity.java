package com.belrenor.j1;

import java.io.File;

/**
 * An offer as the server describes it, with the creative files downloaded for it.
 */
public class OfferEntity {
    private final String id;
    private final String title;
    private final String clickUrl;
    private final String deeplink;
    private final File imageFile;
    private final File videoFile;

    public OfferEntity(String id, String title, String clickUrl, String deeplink, File imageFile, File videoFile) {
        this.id = id;
        this.title = title;
        this.clickUrl = clickUrl;
        this.deeplink = deeplink;
        this.imageFile = imageFile;
        this.videoFile = videoFile;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public File getImageFile() {
        return imageFile;
    }

    /** Null when the offer has no video. */
    public File getVideoFile() {
        return videoFile;
    }
}
