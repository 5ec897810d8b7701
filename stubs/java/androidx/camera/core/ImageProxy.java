// Stand-in for androidx.camera.core.ImageProxy (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    /** The platform image, if any. */
    Image Q();
}
