// Stand-in for dev.steenbakker.mobile_scanner.MobileScanner (mobile_scanner Flutter plugin); not the real library.
// The scanner state its frame analysis reads, and the callbacks it reports barcodes and errors to.
package dev.steenbakker.mobile_scanner;

import android.graphics.Bitmap;
import android.media.Image;
import androidx.camera.core.Camera;
import androidx.camera.core.SettableImageProxy;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import dev.steenbakker.mobile_scanner.objects.DetectionSpeed;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class MobileScanner {
    /** Gets the barcodes found in a frame, as maps. */
    public final Function1<List<Map<String, Object>>, Unit> barcodeCallback;
    /** Gets an error message. */
    public final Function1<String, Unit> d;
    /** Makes the input image of a frame from its platform image and rotation. */
    public final Function2<Image, Integer, InputImage> g;
    /** The camera, while started. */
    public Camera i;
    /** The barcode scanner, while started. */
    public BarcodeScanner l;
    /** Whether a frame is being analysed. */
    public boolean n;
    /** Whether frames go through a bitmap first. */
    public boolean r;
    public DetectionSpeed s = DetectionSpeed.NORMAL;
    /** The pause between analyses at NORMAL speed, in milliseconds. */
    public long t = 250;

    public MobileScanner(Function1<List<Map<String, Object>>, Unit> barcodeCallback, Function1<String, Unit> errorCallback,
            Function2<Image, Integer, InputImage> inputImageFactory) {
        this.barcodeCallback = barcodeCallback;
        this.d = errorCallback;
        this.g = inputImageFactory;
    }

    /** Ends the analysis of a frame once: the bitmap made from it is recycled and the frame closed. */
    public static void a(AtomicBoolean analysisCompleted, Ref.ObjectRef<?> bitmap, SettableImageProxy imageProxy) {
        if (analysisCompleted.compareAndSet(false, true)) {
            Object element = bitmap.element;
            if (element != null) {
                ((Bitmap) element).recycle();
            }
            imageProxy.close();
        }
    }
}
