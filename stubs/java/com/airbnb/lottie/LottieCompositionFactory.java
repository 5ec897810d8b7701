// Stand-in for com.airbnb.lottie.LottieCompositionFactory; not the real library.
package com.airbnb.lottie;

import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.io.File;
import java.util.HashMap;

public final class LottieCompositionFactory {
    /** The loads in flight, by cache key. */
    public static final HashMap<String, LottieTask> a = new HashMap<>();

    private LottieCompositionFactory() {}

    /** Loads the animation at the URL, through the network cache. */
    public static LottieResult b(Context context, String url, String cacheKey) {
        // Lottie checks and fills the composition cache under cacheKey; this stub skips that
        // cache.
        NetworkFetcher fetcher = L.b;
        if (fetcher == null) {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "lottie_network_cache");
            fetcher = new NetworkFetcher(new NetworkCache(() -> cacheDir), new DefaultLottieNetworkFetcher());
        }
        return fetcher.a(context, url, cacheKey);
    }

    /** Every load has finished. */
    public static void i() {
        Log.d("LOTTIE", "Composition loads are idle");
    }
}
