// Stand-in for dev.steenbakker.mobile_scanner.b, MobileScanner's handler of a scan's barcodes (mobile_scanner Flutter
// plugin); not the real library. Found barcodes go to the scanner's callback as maps; the frame is then released.
package dev.steenbakker.mobile_scanner;

import androidx.camera.core.SettableImageProxy;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class b implements Function1<Object, Unit> {
    private final MobileScanner scanner;
    private final SettableImageProxy imageProxy;
    private final InputImage inputImage;
    private final AtomicBoolean analysisCompleted;
    private final Ref.ObjectRef<?> bitmap;

    public b(MobileScanner scanner, SettableImageProxy imageProxy, InputImage inputImage, AtomicBoolean analysisCompleted,
            Ref.ObjectRef<?> bitmap) {
        this.scanner = scanner;
        this.imageProxy = imageProxy;
        this.inputImage = inputImage;
        this.analysisCompleted = analysisCompleted;
        this.bitmap = bitmap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object barcodes) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Barcode barcode : (List<Barcode>) barcodes) {
            found.add(BarcodeUtilsKt.c(barcode));
        }
        // Sent whatever the detection speed; mobile_scanner skips a repeat of the last scan under
        // NO_DUPLICATES.
        if (!found.isEmpty()) {
            scanner.barcodeCallback.invoke(found);
        }
        MobileScanner.a(analysisCompleted, bitmap, imageProxy);
        return Unit.INSTANCE;
    }
}
