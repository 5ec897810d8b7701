// Stand-in for androidx.camera.camera2.pipe.compat.AndroidFrameInfo (AndroidX camera-camera2-pipe, AAR only); not the
// real library.
package androidx.camera.camera2.pipe.compat;

public final class AndroidFrameInfo {
    public final long frameNumber;

    public AndroidFrameInfo(long frameNumber) {
        this.frameNumber = frameNumber;
    }
}
