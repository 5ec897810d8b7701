/*
 * Runs a Lottie animation load as a Callable, chosen by mode. Mode 0 fetches from a URL through a
 * process-wide NetworkFetcher. That fetcher, together with its NetworkCache, is created lazily on
 * first use and kept in static fields. A composition obtained in mode 0 is also stored in the
 * composition cache under the key, and the LottieResult is returned. Every other mode passes the
 * same context, URL and key to LottieCompositionFactory.b and returns its result.
 */
package com.elralor.sdk;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.util.concurrent.Callable;

public final class LottieLoader implements Callable {
    public final int mode;
    public final android.content.Context context;
    public final String url;
    public final String cacheKey;

    public LottieLoader(android.content.Context context, int mode, String url, String cacheKey) {
        this.mode = mode;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        return switch (mode) {
            case 0 -> {
                android.content.Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;

                // Double-checked creation: the field is read once without the lock, then read
                // again inside the lock, so two threads racing on first use build only one
                // fetcher.
                NetworkFetcher networkFetcher = com.airbnb.lottie.L.b;
                if (networkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        networkFetcher = com.airbnb.lottie.L.b;
                        if (networkFetcher == null) {
                            // The application context is used so that the shared cache does not
                            // keep whichever context made the first call.
                            android.content.Context appContext = context.getApplicationContext();
                            NetworkCache cache = com.airbnb.lottie.L.c;
                            // The cache is checked and built under its own lock in the same way,
                            // before the fetcher that wraps it.
                            if (cache == null) {
                                synchronized (NetworkCache.class) {
                                    cache = com.airbnb.lottie.L.c;
                                    if (cache == null) {
                                        CacheDirProvider provider = new CacheDirProvider(0, appContext);
                                        cache = new NetworkCache(provider);
                                        com.airbnb.lottie.L.c = cache;
                                    }
                                }
                            }
                            DefaultLottieNetworkFetcher defaultFetcher = new DefaultLottieNetworkFetcher();
                            networkFetcher = new NetworkFetcher(cache, defaultFetcher);
                            com.airbnb.lottie.L.b = networkFetcher;
                        }
                    }
                }

                LottieResult result = networkFetcher.a(context, url, cacheKey);
                // With a null key the result is returned but not cached. A failed fetch leaves the
                // composition null, so nothing is stored.
                if (cacheKey != null) {
                    LottieComposition composition = result.a;
                    if (composition != null) {
                        LottieCompositionCache.b.a.c(cacheKey, composition);
                    }
                }
                yield result;
            }
            default -> com.airbnb.lottie.LottieCompositionFactory.b(this.context, this.url, this.cacheKey);
        };
    }
}
