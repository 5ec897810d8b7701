// Stand-in for com.airbnb.lottie.LottieComposition; not the real library.
package com.airbnb.lottie;

import org.json.JSONObject;

/** A parsed animation: its JSON document. */
public final class LottieComposition {
    /**
     * Lottie's composition holds parsed layers and assets; this stub keeps only the raw JSON.
     */
    public final JSONObject json;

    public LottieComposition(JSONObject json) {
        this.json = json;
    }
}
