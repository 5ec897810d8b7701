// Stand-in for androidx.camera.camera2.pipe.CameraPipeImpl (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe;

public final class CameraPipeImpl {
    public final Component b = new Component();
    public final Object d = new Object();
    /** Set once shut down. */
    public boolean e;

    public static final class Component {
        private final Backends backends = new Backends();

        /** The camera backends. */
        public Backends d() {
            return backends;
        }
    }

    public static final class Backends {
        public boolean shutDown;

        /** Shuts every backend down. */
        public void b() {
            shutDown = true;
        }
    }
}
