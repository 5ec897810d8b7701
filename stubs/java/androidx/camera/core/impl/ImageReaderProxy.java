// Stand-in for androidx.camera.core.impl.ImageReaderProxy (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
