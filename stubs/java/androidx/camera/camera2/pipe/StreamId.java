// Stand-in for androidx.camera.camera2.pipe.StreamId (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe;

public final class StreamId {
    public final int value;

    public StreamId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamId && ((StreamId) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
