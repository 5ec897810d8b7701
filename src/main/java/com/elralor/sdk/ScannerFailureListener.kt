/*
 * Reacts to a failed scan task for one frame by handing the shared flag, image reference and image
 * proxy to MobileScanner.a and then reporting the error text through the scanner's d callback.
 */
package com.elralor.sdk

import androidx.camera.core.SettableImageProxy

import com.google.android.gms.tasks.OnFailureListener

import dev.steenbakker.mobile_scanner.MobileScanner

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

class ScannerFailureListener : OnFailureListener {
    @JvmField
    val scanner: MobileScanner
    @JvmField
    val handled: AtomicBoolean
    @JvmField
    val imageRef: Ref.ObjectRef<*>
    @JvmField
    val imageProxy: SettableImageProxy

    constructor(scanner: MobileScanner, handled: AtomicBoolean, imageRef: Ref.ObjectRef<*>, imageProxy: SettableImageProxy) {
        this.scanner = scanner
        this.handled = handled
        this.imageRef = imageRef
        this.imageProxy = imageProxy
    }

    override fun onFailure(e: Exception) {
        MobileScanner.a(handled, imageRef, imageProxy)
        // Falls back to toString() when localizedMessage is null, so the callback never receives
        // null.
        scanner.d.invoke(e.localizedMessage ?: e.toString())
    }
}
