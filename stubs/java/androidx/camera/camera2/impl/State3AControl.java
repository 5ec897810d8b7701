// Stand-in for androidx.camera.camera2.impl.State3AControl (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.impl;

import java.util.ArrayList;
import java.util.List;

public final class State3AControl {
    public final Object d = new Object();
    /** The waiters of the pending 3A update. */
    public final List<Object> f = new ArrayList<>();
}
