// Stand-in for androidx.camera.camera2.compat.EvCompImpl (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.compat;

import androidx.camera.camera2.impl.ComboRequestListener;

public final class EvCompImpl {
    /** The listener its exposure-compensation requests report to. */
    public final ComboRequestListener b;

    public EvCompImpl(ComboRequestListener comboRequestListener) {
        this.b = comboRequestListener;
    }
}
