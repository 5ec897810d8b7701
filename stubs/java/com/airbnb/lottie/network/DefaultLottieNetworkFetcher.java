// Stand-in for com.airbnb.lottie.network.DefaultLottieNetworkFetcher; not the real library.
package com.airbnb.lottie.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches through java.net.URL. */
public class DefaultLottieNetworkFetcher implements LottieNetworkFetcher {
    @Override
    public InputStream fetchSync(String url) throws IOException {
        // Lottie's fetcher returns a fetch result that wraps an HTTP connection; this stub returns
        // the bare stream.
        return new URL(url).openStream();
    }
}
