// Stand-in for dev.steenbakker.mobile_scanner.utils.BitmapExtensionKt (mobile_scanner Flutter plugin); not the real
// library.
package dev.steenbakker.mobile_scanner.utils;

import android.graphics.Bitmap;

public final class BitmapExtensionKt {
    private BitmapExtensionKt() {
    }

    /** An upright copy of the frame's bitmap. */
    public static Bitmap a(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
