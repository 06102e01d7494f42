package com.belrenor.sdk.api;

/**
 * Why an ad could not load or show: a code and its description.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getErrorInfo() {
        return "code:[ " + code + " ] desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getErrorInfo();
    }
}
