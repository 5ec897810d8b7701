/*
 * Captures a health-kit API object, a callback, a notification and a subscription model, and on
 * run() passes all four to one of two static API methods. The constructor used decides which
 * method: the overload taking the notification before the callback sets mode 0, and the other sets
 * mode 1. Both paths pass the arguments in the same order.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HealthKitCommonApi;
import com.huawei.hihealth.listener.HiSubscribeCallback;
import com.huawei.hihealth.model.Notification;
import com.huawei.hihealth.model.SubscribeModel;

public final class SubscribeRunnable implements Runnable {
    /**
     * Not a constructor parameter. Each overload sets it, so it is only ever 0 or 1.
     */
    public final int mode;
    public final HealthKitCommonApi api;
    public final HiSubscribeCallback callback;
    public final Notification notification;
    public final SubscribeModel model;

    public SubscribeRunnable(HealthKitCommonApi api, Notification notification, HiSubscribeCallback callback, SubscribeModel model) {
        this.mode = 0;
        this.api = api;
        this.notification = notification;
        this.callback = callback;
        this.model = model;
    }

    public SubscribeRunnable(HealthKitCommonApi api, HiSubscribeCallback callback, Notification notification, SubscribeModel model) {
        this.mode = 1;
        this.api = api;
        this.callback = callback;
        this.notification = notification;
        this.model = model;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                HealthKitCommonApi.o(api, callback, notification, model);
                break;
            default:
                // Mode 1 path, reached only through the callback-first constructor.
                HealthKitCommonApi.l(api, callback, notification, model);
        }
    }
}
