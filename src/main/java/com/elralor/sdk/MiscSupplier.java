/*
 * Groups many no-argument deferred calls behind one Function0, chosen by an integer selector. The
 * calls are a random integer, background in-app message and banner lookups, a new
 * BackportedFixManager, and several static Braze calls. Each invoke runs the chosen call again, so
 * case 0 yields a new random number and case 14 a new manager on every call.
 */
package com.elralor.sdk;

import androidx.activity.result.ActivityResultRegistry;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import androidx.core.backported.fixes.BackportedFixManager;

import com.braze.Braze;
import com.braze.models.Banner;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class MiscSupplier implements Function0 {
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    int registryConstant = ActivityResultRegistry.h;
                    Random.Default.getClass();
                    // nextInt with the exclusive bound 2147418112 gives 0 to 2147418111. Adding
                    // 65536 shifts this to 65536 through 2147483647, which is Integer.MAX_VALUE,
                    // so the sum never overflows and the result is never below 65536.
                    return Random.Default.nextInt(2147418112) + 65536;
                }
            case 1:
                // Selectors 1 to 13 each call one static BackgroundInAppMessagePreparer method;
                // the method letters do not follow selector order.
                return BackgroundInAppMessagePreparer.k();
            case 2:
                return BackgroundInAppMessagePreparer.q();
            case 3:
                return BackgroundInAppMessagePreparer.e();
            case 4:
                return BackgroundInAppMessagePreparer.h();
            case 5:
                return BackgroundInAppMessagePreparer.j();
            case 6:
                return BackgroundInAppMessagePreparer.g();
            case 7:
                return BackgroundInAppMessagePreparer.f();
            case 8:
                return BackgroundInAppMessagePreparer.s();
            case 9:
                return BackgroundInAppMessagePreparer.b();
            case 10:
                return BackgroundInAppMessagePreparer.o();
            case 11:
                return BackgroundInAppMessagePreparer.n();
            case 12:
                return BackgroundInAppMessagePreparer.m();
            case 13:
                return BackgroundInAppMessagePreparer.c();
            case 14:
                {
                    BackportedFixQuirk.Companion quirkCompanion = BackportedFixQuirk.b;
                    // A new BackportedFixManager is created on every invoke, so callers do not
                    // share one instance through this supplier.
                    return new BackportedFixManager();
                }
            case 15:
                // Selectors 15 to 18 call static methods on Banner and BannerJavascriptInterface
                // and return their results directly.
                return Banner.c();
            case 16:
                return BannerJavascriptInterface.g();
            case 17:
                return BannerJavascriptInterface.f();
            case 18:
                return BannerJavascriptInterface.d();
            case 19:
                return ((BannersDataStoreProvider.Companion) null).g();
            case 20:
                return ((BannersDataStoreProvider.Companion) null).i();
            case 21:
                return ((BannersDataStoreProvider.Companion) null).f();
            case 22:
                return ((BannersDataStoreProvider.Companion) null).c();
            case 23:
                return ((BannersDataStoreProvider.Companion) null).e();
            case 24:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 25:
                // Selectors 25 to 28 and the default call static Braze methods.
                return Braze.t();
            case 26:
                return Braze.d2();
            case 27:
                return Braze.R0();
            case 28:
                return Braze.B2();
            // Any value outside 0 to 28, for example 29 or -1, reaches Braze.H0.
            default:
                return Braze.H0();
        }
    }

    public MiscSupplier(int selector) {
        this.selector = selector;
    }
}
