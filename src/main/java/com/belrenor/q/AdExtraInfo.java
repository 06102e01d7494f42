/*
 * Builds a new map on each call with four keys: offer_id and offer_title from the ad's offer,
 * placement_id, and format boxed as an Integer.
 */
package com.belrenor.q;

import com.belrenor.l1.LoadedAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes a loaded ad for the app.
 */
public class AdExtraInfo {
    public static Map<String, Object> from(LoadedAd ad) {
        Map<String, Object> info = new HashMap<>();
        info.put("offer_id", ad.getEntity().getId());
        info.put("offer_title", ad.getEntity().getTitle());
        info.put("placement_id", ad.getPlacementId());
        info.put("format", ad.getFormat());
        return info;
    }
}
