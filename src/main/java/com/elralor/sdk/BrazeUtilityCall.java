package com.elralor.sdk;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.jvm.functions.Function0;

/**
 * Deferred zero-argument call chosen by index; each index maps to one fixed static supplier.
 */
public final class BrazeUtilityCall implements Function0 {
    public BrazeUtilityCall(int index){
        this.index = index;
    }
    public final int index;
    @Override
    public final Object invoke() {
        // The index numbering is fixed, so inserting or reordering cases changes which supplier
        // existing callers receive.
        switch(index) {
            case 0:
                return UriAction.m();
            case 1:
                return UriAction.h();
            case 2:
                return UriAction.l();
            case 3:
                return UriAction.b();
            case 4:
                return UserJavascriptInterfaceBase.b();
            case 5:
                return ValidationUtils.f();
            case 6:
                return ValidationUtils.g();
            case 7:
                return ValidationUtils.d();
            case 8:
                return ValidationUtils.h();
            case 9:
                return ValidationUtils.l();
            case 10:
                return ValidationUtils.j();
            case 11:
                return ViewUtils.c();
            case 12:
                return ViewUtils.e();
            case 13:
                return ViewUtils.g();
            case 14:
                return ViewUtils.d();
            case 15:
                return ViewUtils.h();
            case 16:
                return WebContentUtils.f();
            case 17:
                return WebContentUtils.k();
            case 18:
                return WebContentUtils.d();
            case 19:
                return WebViewUtilsKt.a();
            case 20:
                // From index 20 on, the calls go to package-level helpers, and some classes appear
                // more than once under different indices.
                return com.braze.events.a.b();
            case 21:
                return com.braze.events.internal.dispatchmanager.a.a();
            case 22:
                return com.braze.models.a.a();
            case 23:
                return com.braze.models.outgoing.event.a.b();
            case 24:
                return com.braze.requests.a.l();
            case 25:
                return com.braze.triggers.managers.a.b();
            case 26:
                return com.braze.managers.a.b();
            case 27:
                return com.braze.models.a.b();
            case 28:
                return com.braze.requests.a.m();

            // Every index above 28, and every negative index, falls back to this supplier.
            default:
                return com.braze.events.a.n();

        }
    }
}
