// Stand-in for the camera_android_camerax plugin's Pigeon instance manager; not the real library.
package io.flutter.plugins.camerax;

public class CameraXLibraryPigeonInstanceManager {
    /** The manager's shared helpers (the project only refers to it). */
    public static final class Companion {
    }

    public static final Companion l = new Companion();

    /** Releases the instances the Dart side has finalized; the stand-in holds none. */
    public void f() {
    }
}
