package com.belrenor.z;

/**
 * Why an ad could not show.
 */
public class h {
    private final String message;

    public h(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
