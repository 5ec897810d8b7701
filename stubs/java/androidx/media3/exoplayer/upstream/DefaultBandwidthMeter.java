// Stand-in for androidx.media3.exoplayer.upstream.DefaultBandwidthMeter (Media3); not the real library.
package androidx.media3.exoplayer.upstream;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/** Keeps the settings it was built with; the process shares one meter, held in v. */
public final class DefaultBandwidthMeter {
    public static final ImmutableList<Long> p = ImmutableList.of();
    public static DefaultBandwidthMeter v;
    public final Context context;
    public final Map<Integer, Long> initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final Object clock;
    public final boolean resetOnNetworkTypeChange;

    public DefaultBandwidthMeter(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight,
            Object clock, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    public static final class Builder {
        public final Context a;
        /**
         * Empty here; the library prefills country-based estimates per network type.
         */
        public final Map<Integer, Long> b = new HashMap<>();
        public final int c = 2000;
        /**
         * Null here; the library uses its default clock.
         */
        public final Object d = null;
        public final boolean e = true;

        public Builder(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
