/*
 * Builds AdErrors from string codes. getError with a code alone looks up that code's fixed
 * description, while the two-argument form takes the caller's detail, such as an HTTP status or
 * exception text.
 */
package com.belrenor.z3;

import com.belrenor.sdk.api.AdError;

/**
 * Makes AdErrors; a code alone gets its standard description.
 */
public class ErrorCode {
    public static final String NO_OFFER = "10001";
    public static final String BAD_ANSWER = "10002";
    public static final String DOWNLOAD_FAILED = "10003";

    public static AdError getError(String code) {
        return getError(code, describe(code));
    }

    public static AdError getError(String code, String desc) {
        return new AdError(code, desc);
    }

    /**
     * Also describes 10004 and 20002, which have no constant here. Any other code gets an empty
     * description.
     */
    private static String describe(String code) {
        switch (code) {
            case NO_OFFER:
                return "no offer for the placement";
            case BAD_ANSWER:
                return "the offer server's answer is unusable";
            case DOWNLOAD_FAILED:
                return "the creative could not be downloaded";
            case "10004":
                return "a load is already running";
            case "20002":
                return "the ad could not show";
            default:
                return "";
        }
    }
}
