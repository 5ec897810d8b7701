package com.elralor.sdk;

import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/**
 * Deferred zero-argument call chosen by index; each index maps to exactly one static supplier.
 */
public final class BrazeStaticCall implements Function0 {
    public BrazeStaticCall(int index){
        this.index = index;

    }
    public final int index;
    @Override
    public final Object invoke() {
        // The index numbering is fixed, so renumbering or reordering cases changes which supplier
        // existing callers receive.
        switch(index) {

            case 0:
                return BrazeInAppMessageManager.u();
            case 1:
                return BrazeInAppMessageManager.X();
            case 2:
                return BrazeInAppMessageManager.n();
            case 3:
                return BrazeInAppMessageManager.S();
            case 4:
                return BrazeInAppMessageManager.A();
            case 5:
                return BrazeInAppMessageManager.v();
            case 6:
                return BrazeInAppMessageManager.E();
            case 7:
                return BrazeInAppMessageManager.G();
            case 8:
                return BrazeInAppMessageManager.k();
            case 9:
                return BrazeInAppMessageManager.R();
            case 10:
                return BrazeInAppMessageManager.J();
            case 11:
                return BrazeInAppMessageManager.T();
            case 12:
                return BrazeInAppMessageManager.Y();
            case 13:
                return BrazeInAppMessageManager.n0();
            case 14:
                return BrazeInAppMessageManager.D();
            case 15:
                return BrazeInAppMessageManager.B();
            case 16:
                // From index 16 on, the suppliers come from the location, logger, notification and
                // payload classes instead of the in-app message manager.
                return BrazeLocation.b();
            case 17:
                return BrazeLogger.d();
            case 18:
                return BrazeNotificationActionUtils.i();
            case 19:
                return BrazeNotificationActionUtils.b();
            case 20:
                return BrazeNotificationActionUtils.g();
            case 21:
                return BrazeNotificationActionUtils.c();
            case 22:
                return BrazeNotificationActionUtils.e();
            case 23:
                return BrazeNotificationActionUtils.f();
            case 24:
                return BrazeNotificationActionUtils.d();
            case 25:
                return BrazeNotificationFactory.a();
            case 26:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 27:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 28:
                return BrazeNotificationPayload.Companion.h();

            // Every index above 28, and every negative index, lands here instead of failing.
            default:
                return BrazeNotificationPayload.Companion.e();

        }
    }
}
