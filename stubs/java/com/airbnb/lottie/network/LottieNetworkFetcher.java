// Stand-in for com.airbnb.lottie.network.LottieNetworkFetcher; not the real library.
package com.airbnb.lottie.network;

import java.io.IOException;
import java.io.InputStream;

public interface LottieNetworkFetcher {
    InputStream fetchSync(String url) throws IOException;
}
