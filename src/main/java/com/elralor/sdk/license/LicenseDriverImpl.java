/*
 * Wraps a native license manager by its handle. The constructor creates it, getLicenseMessage
 * reads through it, and terminate frees it once. A handle of zero means none exists.
 */
package com.elralor.sdk.license;

import android.content.Context;

import com.elralor.sdk.LicenseInfo2;

class LicenseDriverImpl implements LicenseInfo2 {

    public LicenseDriverImpl(final Context ctx, final LicenseData licenseData) {
        nativeHandle = create_license_manager(ctx, licenseData);
    }

    private static native long create_license_manager(Context context, LicenseData licenseData);

    private static native LicenseMessage read_license(long nativeHandle);

    private static native void terminate(long nativeHandle);

    @Override
    public final LicenseMessage getLicenseMessage() {
        if (nativeHandle == 0) {
            // Without a native manager, a LicenseMessage with code 5 and no payload is built here
            // and the native read is skipped.
            return new LicenseMessage(5, null);
        }
        return read_license(nativeHandle);
    }

    @Override
    public final void terminate() {
        if (nativeHandle != 0) {
            long handle = nativeHandle;
            // Zeroing the field before the native call makes a repeated terminate skip the call,
            // and after that getLicenseMessage returns the code-5 message.
            nativeHandle = 0;
            terminate(handle);
        }
    }

    @Override
    public final long getHandle() {
        return nativeHandle;
    }


    public volatile long nativeHandle;
}
