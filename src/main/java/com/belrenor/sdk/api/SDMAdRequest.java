package com.belrenor.sdk.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value parameters that an ad request sends to the offer server.
 */
public class SDMAdRequest {
    private final Map<String, String> params = new LinkedHashMap<>();

    public SDMAdRequest put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
