/*
 * Wraps Android platform constructors and queries in static helpers: bottom-only insets, video
 * performance points, GPU-usage image readers and per-technology cell signal lists. Each helper
 * makes one platform call and returns its result. The calls used here exist from API level 29.
 */
package com.elralor.sdk;

import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class MediaAndSignalUtils {

    public static Insets bottomInsets(int bottom) {
        return Insets.of(0, 0, 0, bottom);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // A fixed point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * Both no-op methods take nothing, return nothing and have no effect when called.
     */
    public static void noOp() {
    }

    public static void noOpAlt() {
    }

    public static ImageReader newImageReader(int width, int height) {
        // RGBA_8888 buffers, with at most 3 acquired at once, allocated for both sampling and
        // rendering by the GPU.
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static ImageReader newSmallPrivateImageReader(int width, int height) {
        // PRIVATE-format buffers for GPU sampling only. This reader allows 4 images at once,
        // against 7 in newPrivateImageReader.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 4, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static ImageReader newPrivateImageReader(int width, int height) {
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 7, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static List wcdmaSignalStrengths(final SignalStrength signalStrength) {
        // getCellSignalStrengths returns only entries of the given class, so a device without a
        // WCDMA signal gets an empty list.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static List lteSignalStrengths(final SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List cdmaSignalStrengths(final SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }
}
