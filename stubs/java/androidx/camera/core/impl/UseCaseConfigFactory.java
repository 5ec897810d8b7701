// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.impl;

import android.content.Context;

public interface UseCaseConfigFactory {
    interface Provider {
        UseCaseConfigFactory newInstance(Context context, Object options);
    }
}
