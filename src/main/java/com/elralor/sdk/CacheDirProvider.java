/*
 * Gives Lottie the directory for its network cache, derived from the context's cache directory
 * each time it is asked.
 */
package com.elralor.sdk;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * Cache directory for Lottie's network cache. Kind 0, the only one, is the folder
 * lottie_network_cache in the context's cache directory.
 */
public final class CacheDirProvider implements LottieNetworkCacheProvider {
    public final int kind;
    public final Context context;

    public CacheDirProvider(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        // A new File is built on every call and the folder is not created here; the path follows
        // the context's current cache directory.
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
