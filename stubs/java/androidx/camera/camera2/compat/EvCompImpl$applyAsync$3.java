// Stand-in for the request listener EvCompImpl.applyAsync adds (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.compat;

import androidx.camera.camera2.pipe.Request;

public final class EvCompImpl$applyAsync$3 implements Request.Listener {
}
