// Stand-in for androidx.camera.camera2.impl.UseCaseManager (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.impl;

import java.util.HashSet;
import java.util.Set;

public final class UseCaseManager {
    public final Object l = new Object();
    /** The jobs still running. */
    public final Set<Object> x = new HashSet<>();
}
