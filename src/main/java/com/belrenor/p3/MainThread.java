/*
 * Posts runnables to the main looper through one shared Handler. post returns at once, and the
 * work runs later on the main thread in the order it was posted.
 */
package com.belrenor.p3;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainThread {
    private static final MainThread INSTANCE = new MainThread();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainThread getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
