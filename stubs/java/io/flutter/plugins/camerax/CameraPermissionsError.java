// Stand-in for the camera_android_camerax plugin's CameraPermissionsError; not the real library.
package io.flutter.plugins.camerax;

public final class CameraPermissionsError {
    public final String errorCode;
    public final String description;

    public CameraPermissionsError(String errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
