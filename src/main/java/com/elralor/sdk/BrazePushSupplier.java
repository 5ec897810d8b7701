/*
 * Captures an Android Bundle and a selector so a push-related lookup can run later through
 * Function0.invoke. Selector 0 goes to the Huawei push handler, 1 goes to the notification action
 * utilities, and every other value goes to the push receiver companion. Each target receives the
 * same Bundle.
 */
package com.elralor.sdk;

import android.os.Bundle;

import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazePushSupplier implements Function0 {
    public final Bundle bundle;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeHuaweiPushHandler.a(bundle);
            case 1:
                return BrazeNotificationActionUtils.h(bundle);
            default:
                return BrazePushReceiver.Companion.r(bundle);
        }
    }

    public BrazePushSupplier(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }
}
