/*
 * Asks the user for permission to use one attached USB device and reports the answer once through
 * a callback. It picks a device, registers a UsbPermissionReceiver for its own permission action,
 * then gives UsbManager a broadcast PendingIntent carrying that action. The system's answer
 * reaches the receiver, which unregisters itself through the wrapped callback before passing the
 * result on.
 */
package com.elralor.sdk.api

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

object UsbPermissionHelper {

    /**
     * Requests USB permission for the first non-HID USB device and invokes `onPermissionResult` with
     * the outcome. Reports `false` right away when no such device is attached.
     */
    fun requestUsbPermissions(context: Context, onPermissionResult: (Boolean) -> Unit) {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // A device whose productName is null fails the == false test and is skipped, as is any
        // name containing HID. If no device is left, the callback gets false at once and nothing
        // is registered.
        val device = usbManager.deviceList.values.firstOrNull { it.productName?.contains("HID") == false }
            ?: run {
                onPermissionResult(false)
                return
            }

        // This is lateinit because wrappedCallback must refer to the receiver before the receiver
        // is constructed with that callback.
        lateinit var receiver: UsbPermissionReceiver

        val wrappedCallback: (Boolean) -> Unit = { success ->
            try {
                // If the receiver is already unregistered, an IllegalArgumentException is
                // swallowed so the result still reaches the caller.
                context.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
                // ignore
            }
            onPermissionResult(success)
        }

        val handled = AtomicBoolean(false)
        receiver = UsbPermissionReceiver(handled, wrappedCallback)

        val permissionIntent = Intent("com.elralor.sdk.USB_PERMISSION").apply {
            setPackage(context.packageName)
        }

        val filter = IntentFilter("com.elralor.sdk.USB_PERMISSION").apply {
            addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
        }

        // From TIRAMISU on, registration needs an export flag; other apps cannot send broadcasts
        // to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }

        val permissionPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            permissionIntent,
            PendingIntent.FLAG_MUTABLE
        )
        usbManager.requestPermission(device, permissionPendingIntent)
    }
}
