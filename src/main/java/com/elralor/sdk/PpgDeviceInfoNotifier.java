/*
 * Delivers PPG device events off the sender's thread, through a looper thread started in the
 * constructor. onEvent only posts, so the type test and the cast both run later on that thread, in
 * the order the events were posted.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo;
import com.elralor.sdk.api.session.ppg_device.PPGDeviceInfoListener;

/**
 * Hands PPG_DEVICE_INFO and PPG_DEVICE_BATTERY events to the listener on a dedicated looper
 * thread.
 */
public class PpgDeviceInfoNotifier implements EventListener {
    public final PPGDeviceInfoListener listener;
    public final Handler handler;

    public PpgDeviceInfoNotifier(PPGDeviceInfoListener listener) {
        HandlerThread handlerThread = new HandlerThread("ppg_device_info_thread");
        this.listener = listener;
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        handler.post(() -> {
            // Each payload must match its type: a PPGDeviceInfo for device info and an Integer for
            // the battery level. Events of any other type are still posted but do nothing.
            if (event.type == EventType.PPG_DEVICE_INFO) {
                listener.onPPGDeviceInfo((PPGDeviceInfo) event.data);
            } else if (event.type == EventType.PPG_DEVICE_BATTERY) {
                listener.onPPGDeviceBatteryLevel((Integer) event.data);
            }
        });
    }
}
