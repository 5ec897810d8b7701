// Stand-in for com.airbnb.lottie.network.NetworkCache; not the real library.
package com.airbnb.lottie.network;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Keeps fetched animations as files in the provider's directory, one per URL. */
public class NetworkCache {
    private final LottieNetworkCacheProvider provider;

    public NetworkCache(LottieNetworkCacheProvider provider) {
        this.provider = provider;
    }

    private File file(String url) {
        // Lottie's cache also handles zip downloads and temporary files; this stub writes only
        // JSON.
        return new File(provider.getCacheDir(), "lottie_cache_" + url.replaceAll("\\W+", "") + ".json");
    }

    public byte[] fetch(String url) throws IOException {
        File file = file(url);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    public void put(String url, byte[] bytes) throws IOException {
        File file = file(url);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }
}
