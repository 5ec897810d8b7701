/*
 * Static wrappers, each making one framework call that only newer Android releases provide, for
 * image readers, Bluetooth scan filters, package manager flags, sync fences, surfaces, views and
 * intents. None of the methods checks the API level, so callers must guard each call with a
 * version check. The image reader helpers work as a chain: create a builder, change it in place
 * with the setters, then build it.
 */
package com.elralor.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.view.View;

/**
 * Static wrappers around newer Android framework calls.
 */
public abstract class BuilderCompat {

    public static void setImageFormatPrivate(ImageReader.Builder b) {
        b.setImageFormat(ImageFormat.PRIVATE);
    }

    public static void disableAutoHandwriting(View v) {
        v.setAutoHandwritingEnabled(false);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Limits the filter to advertising data of the shortened local name type. The sibling method
     * below uses the complete local name type instead.
     */
    public static ScanFilter.Builder setAdvertisingDataType8(ScanFilter.Builder b) {
        return b.setAdvertisingDataType(ScanRecord.DATA_TYPE_LOCAL_NAME_SHORT);
    }

    public static void setUsageFlags(ImageReader.Builder b) {
        b.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static ScanFilter.Builder setAdvertisingDataType9(ScanFilter.Builder b) {
        return b.setAdvertisingDataType(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
    }

    /**
     * Returns a builder with no format, usage or image count set. The void setters in this class
     * change it in place, so they must run before build.
     */
    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * Blocks the calling thread with no timeout until the fence signals.
     */
    public static void awaitFence(SyncFence fence) {
        fence.awaitForever();
    }

    /**
     * Uses the overload that takes a class, and returns null when the intent carries no such
     * extra.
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
     * The large and small variants differ only in the number of images the reader may hold at
     * once, seven here and four below.
     */
    public static void setMaxImagesLarge(ImageReader.Builder b) {
        b.setMaxImages(7);
    }

    public static void setMaxImagesSmall(ImageReader.Builder b) {
        b.setMaxImages(4);
    }

}
