package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

public class ConsumerDispatchThread {
    public final DeviceSession device;
    public final Handler handler;
    public final ArrayList consumers = new ArrayList<>();
    public final Object lock = new Object();

    public ConsumerDispatchThread(DeviceSession device) {
        HandlerThread handlerThread = new HandlerThread("ppg_device_consumers_thread");
        this.device = device;

        // The thread must be started before getLooper(), which returns null for a thread that is
        // not yet alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
}
