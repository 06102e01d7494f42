/*
 * Fetches one placement's offer and its creative on a fresh worker thread for each load. loadNow
 * asks the offer server for base/placement.json, with the format and the request's parameters as
 * the query. It reads the JSON, downloads the image and any video into the app cache, and only
 * then reports a LoadedInterstitialAd. Each failure ends the load with a single onAdLoadFail
 * carrying a code from ErrorCode. The base URL is read from SERVER_PROPERTY on each load, so it
 * can change between loads.
 */
package com.belrenor.u4;

import android.content.Context;

import com.belrenor.j1.OfferEntity;
import com.belrenor.l1.LoadedAd;
import com.belrenor.l1.LoadedInterstitialAd;
import com.belrenor.sdk.api.SDMAdRequest;
import com.belrenor.z3.ErrorCode;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Loads a placement's offer from the offer server and downloads its creative, so that showing
 * needs no network.
 */
public class AdLoadManager {
    /** The system property that holds the offer server's base URL. */
    public static final String SERVER_PROPERTY = "belrenor.offer.server";
    /**
     * Ten seconds, used for both connecting and reading, for the offer request and for each
     * download.
     */
    private static final int TIMEOUT_MS = 10_000;

    private final int format;
    private final String placementId;

    public AdLoadManager(int format, String placementId) {
        this.format = format;
        this.placementId = placementId;
    }

    /** Reports to the listener on a worker thread. */
    public void load(final Context context, final AdLoadListener<LoadedAd> listener, final SDMAdRequest request) {
        // Each call starts its own thread, so two loads on one manager run side by side.
        new Thread(() -> loadNow(context, listener, request), "sdm-offer-load").start();
    }

    private void loadNow(Context context, AdLoadListener<LoadedAd> listener, SDMAdRequest request) {
        URL offerUrl;
        JSONObject offer;
        String id;
        String image;
        try {
            // With no server property set, the URL starts with '/' and has no protocol, so new URL
            // throws and the load ends as BAD_ANSWER below.
            offerUrl = new URL(offerUrl(request));
            HttpURLConnection connection = (HttpURLConnection) offerUrl.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            // A 404 means the server has no offer for this placement and is reported as NO_OFFER
            // with its standard description. Any other status but 200 is BAD_ANSWER with the
            // status as its description, for example "HTTP 500".
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                listener.onAdLoadFail(ErrorCode.getError(ErrorCode.NO_OFFER));
                return;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                listener.onAdLoadFail(ErrorCode.getError(ErrorCode.BAD_ANSWER, "HTTP " + status));
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read into memory and decoded as UTF-8 before parsing.
                offer = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
            // getString throws when id or image is missing, so an offer lacking either fails as
            // BAD_ANSWER, just like an unreachable server or malformed JSON.
            id = offer.getString("id");
            image = offer.getString("image");
        } catch (Exception e) {
            listener.onAdLoadFail(ErrorCode.getError(ErrorCode.BAD_ANSWER, e.toString()));
            return;
        }

        File imageFile;
        File videoFile = null;
        try {
            // Files are named placement_offerid_image and placement_offerid_video under
            // cacheDir/sdm_offers, so loading the same offer again reuses the same files.
            File dir = new File(context.getCacheDir(), "sdm_offers");
            String prefix = placementId + "_" + id;
            // The image path is resolved against the offer's URL. A relative "a.png" for an offer
            // at base/game_over.json becomes base/a.png, while an absolute URL is used as it is.
            imageFile = download(new URL(offerUrl, image), new File(dir, prefix + "_image"));
            // optString gives an empty string when video is absent, which skips the download and
            // leaves videoFile null.
            String video = offer.optString("video");
            if (!video.isEmpty()) {
                videoFile = download(new URL(offerUrl, video), new File(dir, prefix + "_video"));
            }
        } catch (Exception e) {
            // If either download fails, the whole load fails as DOWNLOAD_FAILED, so an ad is never
            // reported with only part of its creative.
            listener.onAdLoadFail(ErrorCode.getError(ErrorCode.DOWNLOAD_FAILED, e.toString()));
            return;
        }

        // title, click_url and deeplink are optional and become empty strings when absent.
        OfferEntity entity = new OfferEntity(id, offer.optString("title"), offer.optString("click_url"),
                offer.optString("deeplink"), imageFile, videoFile);
        listener.onAdLoaded(new LoadedInterstitialAd(entity, placementId, format));
    }

    private String offerUrl(SDMAdRequest request) throws IOException {
        // For example, base B, placement game_over, format 3 and a request holding channel=test
        // give B/game_over.json?format=3&channel=test. Parameters follow the request's insertion
        // order.
        StringBuilder url = new StringBuilder(System.getProperty(SERVER_PROPERTY, ""))
                .append('/').append(encode(placementId)).append(".json?format=").append(format);
        // A null request adds no parameters.
        if (request != null) {
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                url.append('&').append(encode(param.getKey())).append('=').append(encode(param.getValue()));
            }
        }
        return url.toString();
    }

    /**
     * Uses form encoding: a space becomes '+', and an '&' or '=' inside a key or value is escaped
     * so it cannot split parameters.
     */
    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Writes the body to target and returns target. A non-200 status throws before any file is
     * touched, and loadNow turns the throw into DOWNLOAD_FAILED.
     */
    private static File download(URL url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + status + " for " + url);
        }
        // Creates the cache folder when missing. If it cannot be made, opening the file below
        // throws.
        target.getParentFile().mkdirs();
        // FileOutputStream truncates any earlier file of the same name, and the fully buffered
        // body is then written in one call.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            out.write(readAll(in));
        }
        return target;
    }

    /**
     * Reads to the end of the stream in 8 KB chunks into one growing in-memory buffer, so the
     * creative's full size is held in memory.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
