// Stand-in for androidx.camera.camera2.pipe.compat.AndroidFrameMetadata (AndroidX camera-camera2-pipe, AAR only); not
// the real library.
package androidx.camera.camera2.pipe.compat;

import androidx.camera.camera2.pipe.UnsafeWrapper;

public final class AndroidFrameMetadata implements UnsafeWrapper {
    public final long frameNumber;

    public AndroidFrameMetadata(long frameNumber) {
        this.frameNumber = frameNumber;
    }
}
