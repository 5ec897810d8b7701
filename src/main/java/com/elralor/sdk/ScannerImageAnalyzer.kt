/*
 * Feeds camera frames to a barcode scanner, or, with kind 0, hands each frame unchanged to another
 * analyzer. For scanning, the frame's image becomes an InputImage, either through a bitmap or
 * through the scanner's g conversion, and is passed to scanner.l. The success, failure and
 * completion listeners all receive the same analysisCompleted flag and rotatedBitmap reference.
 * Each early exit either closes the frame or hands it to MobileScanner.a, and errors are reported
 * as text through scanner.d.
 */
package com.elralor.sdk

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import dev.steenbakker.mobile_scanner.MobileScanner
import dev.steenbakker.mobile_scanner.objects.DetectionSpeed
import dev.steenbakker.mobile_scanner.utils.BitmapExtensionKt
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Image analyzer: [kind] 0 forwards frames to another analyzer, any other
 * kind scans them for barcodes with a [MobileScanner].
 */
class ScannerImageAnalyzer(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ImageAnalysis.Analyzer {
    override fun a(imageProxy: SettableImageProxy) {
        when (kind) {
            0 -> {
                val analyzer = target as ImageAnalysis.Analyzer
                analyzer.a(imageProxy)
            }
            else -> {
                val imageInfo: ImageInfo = imageProxy.e
                val scanner = target as MobileScanner

                // Return if no image is available.
                val image = imageProxy.b.Q() ?: run {
                    imageProxy.close()
                    return
                }

                // Return early if the analyzer is not ready for a new analysis.
                if (scanner.s == DetectionSpeed.NORMAL && scanner.n) {
                    // With NORMAL speed, a set scanner.n drops this frame; other speeds never skip
                    // frames here.
                    imageProxy.close()
                    return
                }

                // Mark the scanner busy and post a delayed task after [scanner.t].
                if (scanner.s == DetectionSpeed.NORMAL) {
                    scanner.n = true
                    // The busy flag is set before posting, and the CleanupRunnable runs on the
                    // main thread after scanner.t milliseconds.
                    Handler(Looper.getMainLooper()).postDelayed(CleanupRunnable(28, scanner), scanner.t)
                }

                // The bitmap is held in a Ref so that the listeners and the cleanup calls see the
                // value assigned inside the try block.
                val rotatedBitmap = Ref.ObjectRef<Bitmap>()
                val analysisCompleted = AtomicBoolean(false)
                var inputImage: InputImage? = null

                try {
                    if (scanner.r) {
                        // The frame goes through a bitmap first.
                        val bitmap = ImageUtil.a(imageProxy)
                        try {
                            rotatedBitmap.element = BitmapExtensionKt.a(bitmap)
                        } finally {
                            // The source bitmap is recycled even if BitmapExtensionKt.a throws;
                            // only its result is kept in rotatedBitmap.
                            bitmap.recycle()
                        }

                        inputImage = InputImage.fromBitmap(rotatedBitmap.element, imageInfo.e())
                    } else {
                        // Both branches pass imageInfo.e() alongside the image when building the
                        // InputImage.
                        inputImage = scanner.g.invoke(image, imageInfo.e()) as InputImage?
                    }
                } catch (error: Exception) {
                    // A conversion failure hands the shared flag, the bitmap reference and the
                    // frame to MobileScanner.a before the message is reported.
                    MobileScanner.a(analysisCompleted, rotatedBitmap, imageProxy)
                    // localizedMessage can be null, so the exception's toString serves as the
                    // fallback text.
                    val errorMessage = error.localizedMessage ?: error.toString()
                    scanner.d.invoke(errorMessage)
                    return
                }

                inputImage!!

                val barcodeScanner: BarcodeScanner? = scanner.l

                // Without a barcode scanner instance, the frame is handed to MobileScanner.a and
                // no result or error is reported.
                if (barcodeScanner == null) {
                    MobileScanner.a(analysisCompleted, rotatedBitmap, imageProxy)
                    return
                }

                try {
                    val task = barcodeScanner.process(inputImage)
                    // The success adapter is built from the same frame, image and shared state
                    // that the failure and completion listeners receive.
                    task.addOnSuccessListener(MultiCallbackAdapter2(
                        7,
                        dev.steenbakker.mobile_scanner.b(
                            scanner,
                            imageProxy,
                            inputImage,
                            analysisCompleted,
                            rotatedBitmap,
                        ),
                    ))

                    task.addOnFailureListener(ScannerFailureListener(scanner, analysisCompleted, rotatedBitmap, imageProxy))
                    task.addOnCompleteListener(ScanCompletionListener(analysisCompleted, rotatedBitmap, imageProxy))
                } catch (error: Exception) {
                    // If process or a listener registration throws synchronously, the frame is
                    // handled like a conversion failure.
                    MobileScanner.a(analysisCompleted, rotatedBitmap, imageProxy)
                    val errorMessage = error.localizedMessage ?: error.toString()
                    scanner.d.invoke(errorMessage)
                }
            }
        }
    }
}
