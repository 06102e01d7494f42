package com.belrenor.z;

/**
 * Why an ad could not show.
 */
public class AdShowError {
    private final String message;

    public AdShowError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
