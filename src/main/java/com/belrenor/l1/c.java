package com.belrenor.l1;

import com.belrenor.j1.j;

/**
 * A loaded ad: its offer, for which placement and format, and whether it has been shown.
 */
public class c {
    protected final j entity;
    private final String placementId;
    private final int format;
    private volatile boolean shown;

    public c(j entity, String placementId, int format) {
        this.entity = entity;
        this.placementId = placementId;
        this.format = format;
    }

    public j getEntity() {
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
