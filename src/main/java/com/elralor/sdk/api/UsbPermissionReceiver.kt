/*
 * Turns the USB permission broadcast into a single Boolean callback, shared with
 * UsbPermissionHelper through the handled flag.
 */
package com.elralor.sdk.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Broadcast receiver that handles the USB permission result intent, reporting it only once.
 */

internal class UsbPermissionReceiver(
    private val handled: AtomicBoolean,
    private val callback: (Boolean) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions, such as accessory-attached, are ignored. compareAndSet lets only the
        // first matching broadcast through, so a repeat never calls the callback twice. A missing
        // grant extra counts as denied.
        if (intent.action == "com.elralor.sdk.USB_PERMISSION" && handled.compareAndSet(false, true)) {
            val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            callback(granted)
        }
    }
}
