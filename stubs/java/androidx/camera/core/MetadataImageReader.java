// Stand-in for androidx.camera.core.MetadataImageReader (AndroidX camera-core, AAR only); not the real library.
// Counts the frames it is handed and keeps the latest.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataImageReader implements ImageReaderProxy {
    public final Object a = new Object();
    public int c;
    private ImageProxy latest;

    /** Takes the newest frame of the reader that signalled. */
    public void i(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        synchronized (a) {
            if (image != null) {
                latest = image;
            }
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (a) {
            ImageProxy image = latest;
            latest = null;
            return image;
        }
    }
}
