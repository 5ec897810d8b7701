// Stand-in for androidx.camera.core.internal.utils.ImageUtil (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.internal.utils;

import android.graphics.Bitmap;
import android.media.Image;
import androidx.camera.core.ImageProxy;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** A bitmap of the frame's size. */
    public static Bitmap a(ImageProxy imageProxy) {
        Image image = imageProxy.Q();
        return Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
