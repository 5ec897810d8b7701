// Stand-in for com.airbnb.lottie.model.LottieCompositionCache; not the real library.
package com.airbnb.lottie.model;

import com.airbnb.lottie.LottieComposition;

import java.util.LinkedHashMap;
import java.util.Map;

/** b: the shared cache; a: its compositions, the least recently used dropped past 20. */
public final class LottieCompositionCache {
    public static final LottieCompositionCache b = new LottieCompositionCache();

    public final Cache a = new Cache();

    public static final class Cache {
        private final Map<String, LottieComposition> entries = new LinkedHashMap<String, LottieComposition>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, LottieComposition> eldest) {
                return size() > 20;
            }
        };

        public synchronized LottieComposition get(String key) {
            return entries.get(key);
        }

        /** Puts the composition under the key. */
        public synchronized void c(String key, LottieComposition composition) {
            entries.put(key, composition);
        }
    }
}
