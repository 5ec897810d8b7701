/*
 * Wraps one String and a kind number so that a later invoke() passes the string to one fixed
 * static or companion method and returns that method's result. The kind is stored once and never
 * changes, so each instance always makes the same call, and the object holds no other state.
 * Nothing is called until invoke() runs.
 */
package com.elralor.sdk;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

// String -> Object, Braze single-arg calls: BrazeConfigurationProvider::r, BrazeFileUtils::{a,b}, BrazeFirebaseMessagingService$Companion (j,f,n,h,c,l,e,o,m), BrazeImageUtils::p, BrazeInAppMessageManager::f0, BrazeLogger::{g,c,e,a,h}, BrazeNotificationActionUtils::{k,j}, BrazeNotificationStyleFactory$Companion::n, BrazeNotificationUtils::{W,h,U,e,F,k,z,L}
public final class BrazeStringCallThunk implements Function0 {
    /**
     * Values 0 to 28 each pick one call. Any other value, negative or above 28, falls through to
     * the last call.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever method kind selects, with no null check here.
     */
    public final String arg;

    /**
     * Takes the string first and the kind second, while DataStoreCallThunk takes the kind first.
     */
    public BrazeStringCallThunk(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The selected call runs again on every invoke and its result is not cached, so repeated calls
     * repeat the work and any side effects.
     */
    @Override
    public Object invoke() {
        // The cases are numbered in the same order as the class listing in the comment above the
        // class.
        switch (kind) {
            case 0: return BrazeConfigurationProvider.r(arg);
            case 1: return BrazeFileUtils.a(arg);
            case 2: return BrazeFileUtils.b(arg);
            case 3: return BrazeFirebaseMessagingService.Companion.j(arg);
            case 4: return BrazeFirebaseMessagingService.Companion.f(arg);
            case 5: return BrazeFirebaseMessagingService.Companion.n(arg);
            case 6: return BrazeFirebaseMessagingService.Companion.h(arg);
            case 7: return BrazeFirebaseMessagingService.Companion.c(arg);
            case 8: return BrazeFirebaseMessagingService.Companion.l(arg);
            case 9: return BrazeFirebaseMessagingService.Companion.e(arg);
            case 10: return BrazeFirebaseMessagingService.Companion.o(arg);
            case 11: return BrazeFirebaseMessagingService.Companion.m(arg);
            case 12: return BrazeImageUtils.p(arg);
            case 13: return BrazeInAppMessageManager.f0(arg);
            case 14: return BrazeLogger.g(arg);
            case 15: return BrazeLogger.c(arg);
            case 16: return BrazeLogger.e(arg);
            case 17: return BrazeLogger.a(arg);
            case 18: return BrazeLogger.h(arg);
            case 19: return BrazeNotificationActionUtils.k(arg);
            case 20: return BrazeNotificationActionUtils.j(arg);
            case 21: return BrazeNotificationStyleFactory.Companion.n(arg);
            case 22: return BrazeNotificationUtils.W(arg);
            case 23: return BrazeNotificationUtils.h(arg);
            case 24: return BrazeNotificationUtils.U(arg);
            case 25: return BrazeNotificationUtils.e(arg);
            case 26: return BrazeNotificationUtils.F(arg);
            case 27: return BrazeNotificationUtils.k(arg);
            case 28: return BrazeNotificationUtils.z(arg);
            // Kind 29 and every value outside 0 to 28 reach this call, so an unexpected kind does
            // not throw here.
            default: return BrazeNotificationUtils.L(arg);
        }
    }
}
