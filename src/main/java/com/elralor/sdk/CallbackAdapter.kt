/*
 * Wraps a callback so it can be called with an untyped value, which invoke converts according to
 * kind before forwarding.
 */
package com.elralor.sdk

import androidx.camera.core.ZoomState

import com.google.mlkit.vision.barcode.common.Barcode

import dev.steenbakker.mobile_scanner.c

import io.flutter.plugins.webviewflutter.ResultCompat

import kotlin.Result

/** Adapts a value to the form [callback] expects, selected by [kind]. */
class CallbackAdapter : Function1<Any?, Unit> {
    @JvmField
    val callback: Function1<Any?, Unit>
    @JvmField
    val kind: Int

    constructor(kind: Int, callback: Function1<Any?, Unit>) {
        this.kind = kind
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kind 3 wraps the Result in the webview plugin's ResultCompat, while every kind outside 0
        // to 3, negative ones included, uses the CameraX plugin's ResultCompat; a value of the
        // wrong type throws ClassCastException.
        when(kind) {
            0 -> callback.invoke(value as Int)
            1 -> callback.invoke((value as ZoomState).d().toDouble())
            2 -> callback.invoke((value as List<Barcode>).map { c(it) })
            3 -> callback.invoke(ResultCompat((value as Result<Unit>)))
            else -> callback.invoke(io.flutter.plugins.camerax.ResultCompat((value as Result<Unit>)))
        }
    }
}
