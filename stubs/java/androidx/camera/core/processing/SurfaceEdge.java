// Stand-in for androidx.camera.core.processing.SurfaceEdge (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.processing;

public class SurfaceEdge {
    /** The rotation in degrees. */
    public int i;
    /** The target rotation. */
    public int h;
    public int transformationUpdates;
    public boolean closed;

    /** Sends the transformation info to the edge's listeners. */
    public void g() {
        transformationUpdates++;
    }

    /** Closes the edge. */
    public void c() {
        closed = true;
    }
}
