// Stand-in for dev.steenbakker.mobile_scanner.objects.MobileScannerStartParameters (mobile_scanner Flutter plugin); not
// the real library.
package dev.steenbakker.mobile_scanner.objects;

public final class MobileScannerStartParameters {
    public final double a;
    public final double b;
    public final String c;
    public final int d;
    public final boolean e;
    public final int f;
    public final long g;
    public final int h;
    public final Integer i;

    /** Width, height, natural orientation, sensor orientation, crop handling, torch, texture, camera count, direction. */
    public MobileScannerStartParameters(double width, double height, String naturalDeviceOrientation, int sensorOrientation,
            boolean handlesCropAndRotation, int currentTorchState, long textureId, int numberOfCameras, Integer cameraDirection) {
        this.a = width;
        this.b = height;
        this.c = naturalDeviceOrientation;
        this.d = sensorOrientation;
        this.e = handlesCropAndRotation;
        this.f = currentTorchState;
        this.g = textureId;
        this.h = numberOfCameras;
        this.i = cameraDirection;
    }
}
