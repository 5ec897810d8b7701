/*
 * Stores a String and a kind so that invoke() later passes the string to one method and returns
 * its result. The cases are listed out of numeric order, but a switch matches by value, so the
 * order has no effect. Kinds 0 to 28 each map to exactly one call, and everything else, including
 * 29 and negative values, reaches PermissionUtils.h. The call runs again on every invoke, and
 * nothing is cached.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

// Calls one of several Braze single-String-argument methods, selected by kind
public final class StringDispatchThunk implements Function0 {
    /**
     * Meaningful values are 0 to 28. No range check is made, and a value outside that range takes
     * the default call.
     */
    public final int kind;
    /**
     * Forwarded as is, with no null check here.
     */
    public final String arg;

    /**
     * Same argument order as BrazeStringCallThunk: the string first, then the kind.
     */
    public StringDispatchThunk(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Some classes serve a run of kinds. DefaultBrazeImageLoader covers 6 to 14,
        // DefaultInAppMessageWebViewClientListener covers 15 to 17, and JavascriptInterfaceBase
        // covers 24 to 26.
        switch (kind) {
            case 0: return BrazeUser.h(arg);
            case 1: return BrazeWebViewActivity$createWebViewClient$1.a(arg);
            case 2: return BrazeWebViewClient.d(arg);
            case 27: return JsonUtils.b(arg);
            case 28: return JsonUtils.e(arg);
            case 4: return DateTimeUtils.b(arg);
            case 5: return DefaultBannerWebViewClientListener.d(arg);
            case 17: return DefaultInAppMessageWebViewClientListener.a(arg);
            case 23: return InAppMessageHtmlBase.o(arg);
            case 24: return JavascriptInterfaceBase.b(arg);
            case 15: return DefaultInAppMessageWebViewClientListener.d(arg);
            case 16: return DefaultInAppMessageWebViewClientListener.b(arg);
            case 25: return JavascriptInterfaceBase.c(arg);
            case 26: return JavascriptInterfaceBase.a(arg);
            case 9: return DefaultBrazeImageLoader.k(arg);
            case 10: return DefaultBrazeImageLoader.f(arg);
            case 11: return DefaultBrazeImageLoader.h(arg);
            case 12: return DefaultBrazeImageLoader.i(arg);
            case 13: return DefaultBrazeImageLoader.j(arg);
            case 14: return DefaultBrazeImageLoader.p(arg);
            case 3: return ContentCardsDataStoreProvider.Companion.b(arg);
            case 8: return DefaultBrazeImageLoader.a(arg);
            case 19: return FeatureFlagsDataStoreProvider.Companion.f(arg);
            case 20: return FeatureFlagsDataStoreProvider.Companion.i(arg);
            case 21: return Gender.Companion.a(arg);
            case 22: return InAppMessageBaseView.Companion.a(arg);
            case 18: return DelayedInitializationAnalyticsBehavior.Companion.a(arg);
            case 7: return DefaultBrazeImageLoader.e(arg);
            case 6: return DefaultBrazeImageLoader.m(arg);
            // Reached only when kind is outside 0 to 28.
            default: return PermissionUtils.h(arg);
        }
    }
}
