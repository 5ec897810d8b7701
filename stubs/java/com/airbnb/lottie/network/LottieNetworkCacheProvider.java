// Stand-in for com.airbnb.lottie.network.LottieNetworkCacheProvider; not the real library.
package com.airbnb.lottie.network;

import java.io.File;

public interface LottieNetworkCacheProvider {
    File getCacheDir();
}
