// Stand-in for com.airbnb.lottie.network.NetworkFetcher; not the real library.
package com.airbnb.lottie.network;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Loads an animation from the cache, else from the network into the cache. */
public class NetworkFetcher {
    private final NetworkCache cache;
    private final LottieNetworkFetcher fetcher;

    public NetworkFetcher(NetworkCache cache, LottieNetworkFetcher fetcher) {
        this.cache = cache;
        this.fetcher = fetcher;
    }

    public LottieResult a(Context context, String url, String cacheKey) {
        try {
            byte[] bytes = cache.fetch(url);
            if (bytes == null) {
                try (InputStream in = fetcher.fetchSync(url)) {
                    bytes = in.readAllBytes();
                }
                cache.put(url, bytes);
            }
            // Lottie also reads zip and gzip responses by their content type; this stub parses
            // every response as UTF-8 JSON.
            return new LottieResult(new LottieComposition(new JSONObject(new String(bytes, StandardCharsets.UTF_8))));
        } catch (Exception e) {
            return new LottieResult(e);
        }
    }
}
