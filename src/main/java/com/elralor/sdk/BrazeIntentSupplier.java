/*
 * Defers one of eleven Braze static calls until invoke runs. Each call takes the stored intent,
 * the kind given at construction picks which call, and invoke returns its result unchanged.
 */
package com.elralor.sdk;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentSupplier implements Function0 {

    public final Intent intent;

    public final int kind;

    public BrazeIntentSupplier(int kind, Intent intent) {
        super();
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {

        // Kinds 0 to 9 map one-to-one to the cases below, while 10 and every other value, negative
        // ones included, reach NotificationTrampolineActivity.d. The intent is passed as stored,
        // so a null intent reaches whichever call is chosen.
        switch (this.kind) {
        case 0:
            return Braze.t2(this.intent);
        case 1:
            return BrazeBootReceiver.a(this.intent);
        case 2:
            return BrazeBootReceiver.c(this.intent);
        case 3:
            return BrazeBootReceiver.b(this.intent);
        case 4:
            return BrazeFlushPushDeliveryReceiver.a(this.intent);
        case 5:
            return BrazeNotificationUtils.q0(this.intent);
        case 6:
            return BrazeNotificationUtils.C(this.intent);
        case 7:
            return BrazePushReceiver.Companion.u(this.intent);
        case 8:
            return BrazePushReceiver.Companion.n(this.intent);
        case 9:
            return BrazePushReceiver.Companion.s(this.intent);
        default:
            return NotificationTrampolineActivity.d(this.intent);
        }
    }
}
