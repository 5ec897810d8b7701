// Stand-in for Lottie's global settings (com.airbnb.lottie.L); not the real library.
package com.airbnb.lottie;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

/** a: the default async-update setting; b: the shared network fetcher; c: its cache. */
public final class L {
    public static AsyncUpdates a = AsyncUpdates.AUTOMATIC;
    public static volatile NetworkFetcher b;
    public static volatile NetworkCache c;

    private L() {}
}
