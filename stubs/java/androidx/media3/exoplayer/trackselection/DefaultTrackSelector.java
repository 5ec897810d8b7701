// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector (Media3); not the real library.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;

import com.google.common.collect.Ordering;

public class DefaultTrackSelector {
    public static final Ordering<Integer> k = Ordering.natural();
    public final Context context;

    public DefaultTrackSelector(Context context) {
        this.context = context;
    }
}
