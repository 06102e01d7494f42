package com.belrenor.p3;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class b {
    private static final b INSTANCE = new b();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static b a() {
        return INSTANCE;
    }

    public void e(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
