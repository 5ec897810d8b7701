// Stand-in for androidx.media3.exoplayer.dash.DashMediaSource (Media3); not the real library.
package androidx.media3.exoplayer.dash;

import java.io.IOException;

/** A DASH source with no manifest loader: a manifest load or a manifest processing step does nothing. */
public class DashMediaSource {
    public static int Q;
    public IOException C;

    public void C() {
    }

    public void A(boolean scheduleRefresh) {
    }
}
