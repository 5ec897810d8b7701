// Stand-in for androidx.camera.core.RotationProvider (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import android.content.Context;
import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;

public final class RotationProvider {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map<Object, Object> c = new HashMap<>();
    public int d = -1;

    public RotationProvider(Context context) {
        this.b = new OrientationEventListener(context) {
            // Ignores the angle, whereas CameraX's RotationProvider reports a rotation to its
            // listeners.
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
    }
}
