/*
 * Defers one of three static calls, chosen by kind, until invoke() runs, and passes back that
 * call's return value unchanged. Each call receives the stored text and flag: kind 0 calls
 * Braze.q0, kind 1 calls Braze.t0, and any other value calls BrazeNotificationUtils.v.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeCallSupplier implements Function0
{
    public final int kind;
    public final String text;
    public final boolean flag;

    public BrazeCallSupplier(final int kind, final String text, final boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return BrazeNotificationUtils.v(this.text, this.flag);
            }
            case 1: {
                return Braze.t0(this.text, this.flag);
            }
            case 0: {
                return Braze.q0(this.text, this.flag);
            }
        }
    }
}
