/*
 * Loads images for views. load hands the URL to a pool of two daemon worker threads, which open it
 * with java.net.URL, decode the whole stream with BitmapFactory and post one outcome to the main
 * looper. The callback therefore runs on the main thread: onSuccess with a non-null bitmap, or
 * onFail with a message.
 */
package com.anythink.core.common.res;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image loader: fetches a URL (http or file) off the main thread, decodes it and answers on the
 * main thread.
 */
public class ImageLoader {

    public interface Callback {
        void onSuccess(String url, Bitmap bitmap);

        void onFail(String url, String message);
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * At most two downloads run at once, and further loads queue in order. Daemon threads keep the
     * pool from holding the JVM open.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(final String url, final Callback callback) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            String error;
            // Any scheme that URL.openStream supports works, file included, which the tests use.
            // The stream is closed before the result is posted.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null rather than throwing when the bytes are not an image,
                // so that case becomes a failure message here.
                error = bitmap == null ? "not a decodable image" : null;
            } catch (Exception e) {
                error = e.toString();
            }
            // Copied into effectively final locals so the posted lambda can capture them.
            final Bitmap result = bitmap;
            final String message = error;
            mainHandler.post(() -> {
                if (result != null) {
                    callback.onSuccess(url, result);
                } else {
                    callback.onFail(url, message);
                }
            });
        });
    }
}
