package com.belrenor.l1;

import com.belrenor.j1.OfferEntity;

/**
 * A loaded ad: its offer, for which placement and format, and whether it has been shown.
 */
public class LoadedAd {
    protected final OfferEntity entity;
    private final String placementId;
    private final int format;
    private volatile boolean shown;

    public LoadedAd(OfferEntity entity, String placementId, int format) {
        this.entity = entity;
        this.placementId = placementId;
        this.format = format;
    }

    public OfferEntity getEntity() {
        return entity;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getFormat() {
        return format;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown() {
        shown = true;
    }
}
