/*
 * Passes a barcode task's completion to MobileScanner.a, handing over its three fields exactly as
 * given. OnCompleteListener fires on success, failure and cancellation alike, so the call is made
 * however the task ends. The fields are JvmField, so Java code reads them directly, without
 * getters.
 */
package com.elralor.sdk

import androidx.camera.core.SettableImageProxy

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

import dev.steenbakker.mobile_scanner.MobileScanner

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * When a scan completes, successful or not, MobileScanner.a releases the frame with the shared
 * flag, image reference and proxy.
 */
class ScanCompletionListener : OnCompleteListener<List<Barcode>> {
    @JvmField
    val handled: AtomicBoolean
    @JvmField
    val imageRef: Ref.ObjectRef<*>
    @JvmField
    val imageProxy: SettableImageProxy

    constructor(handled: AtomicBoolean, imageRef: Ref.ObjectRef<*>, imageProxy: SettableImageProxy) {
        this.handled = handled
        this.imageRef = imageRef
        this.imageProxy = imageProxy
    }

    override fun onComplete(task: Task<List<Barcode>>) {
        MobileScanner.a(handled, imageRef, imageProxy)
    }
}
