package com.elralor.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.view.View;

/**
 * Static wrappers around newer Android framework calls.
 */
public abstract class BuilderCompat {

    public static void setImageFormatPrivate(ImageReader.Builder b) {
        b.setImageFormat(34);
    }

    public static void disableAutoHandwriting(View v) {
        v.setAutoHandwritingEnabled(false);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static ScanFilter.Builder setAdvertisingDataType8(ScanFilter.Builder b) {
        return b.setAdvertisingDataType(8);
    }

    public static void setUsageFlags(ImageReader.Builder b) {
        b.setUsage(256L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static ScanFilter.Builder setAdvertisingDataType9(ScanFilter.Builder b) {
        return b.setAdvertisingDataType(9);
    }

    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * Blocks the calling thread with no timeout until the fence signals. On the main thread this
     * can freeze the UI.
     */
    public static void awaitFence(SyncFence fence) {
        fence.awaitForever();
    }

    /**
     * Uses the typed getParcelableExtra overload, which exists only from API 33, so callers must
     * check the SDK level first.
     */
    public static Object getBluetoothDeviceExtra(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static void noOp() {
        // no-op
    }

    public static void setSurfaceVisible(SurfaceControl.Builder b) {
        b.setHidden(false);
    }

    /**
     * Holds at most seven images at once; setMaxImagesSmall lowers the cap to four.
     */
    public static void setMaxImagesLarge(ImageReader.Builder b) {
        b.setMaxImages(7);
    }

    public static void setMaxImagesSmall(ImageReader.Builder b) {
        b.setMaxImages(4);
    }

}
