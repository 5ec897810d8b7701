// Stand-in for androidx.camera.camera2.adapter.CameraCoordinatorAdapter (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.adapter;

import java.util.ArrayList;
import java.util.List;

public final class CameraCoordinatorAdapter {
    public final Object b = new Object();
    /** The active concurrent camera selectors. */
    public Object c;
    public List<?> d = new ArrayList<>();
    public final List<Object> e = new ArrayList<>();
    /** The camera operating mode. */
    public int f;
    public boolean g;
}
