/*
 * Gathers many no-argument static lookups from the Braze UI and storage libraries and from
 * Crashlytics behind one Function0 type, chosen by an integer fixed at construction. Each instance
 * runs the same call every time invoke runs. The result comes back as an untyped Object, so a
 * caller must know which return type goes with the index it passed.
 */
package com.elralor.sdk;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.DataStoreProvider;
import com.braze.support.DateTimeUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of one of several static Braze and Crashlytics calls. The index
 * selects which call runs when the function is invoked.
 */
public final class BrazeDefaultsGetter implements Function0 {

    /**
     * Indices 0 to 28 each select one call. Any other value, including a negative one or one above
     * 28, falls through to the default branch.
     */
    public final int index;

    public BrazeDefaultsGetter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The mapping is positional, so inserting or reordering a case changes what callers that
        // pass an existing index receive. Adding a case 29 would also take that value away from
        // the default branch.
        switch (index) {
            case 0:
                return ((ContentCardsDataStoreProvider.Companion) null).e();
            case 1:
                return ((ContentCardsDataStoreProvider.Companion) null).c();
            case 2:
                return ((ContentCardsDataStoreProvider.Companion) null).d();
            case 3:
                // Cases 3 to 6 are the content card fragment calls, 7 to 9 the Crashlytics worker
                // calls, and 11 and 12 the date utilities. The banner, image loader and in-app
                // message factory and listener calls follow in that order.
                return ContentCardsFragment.i();
            case 4:
                return ContentCardsFragment.n();
            case 5:
                return ContentCardsFragment.l();
            case 6:
                return ContentCardsFragment.o();
            case 7:
                return CrashlyticsWorkers.Companion.c();
            case 8:
                return CrashlyticsWorkers.Companion.a();
            case 9:
                return CrashlyticsWorkers.Companion.b();
            case 10:
                return ((DataStoreProvider.Companion) null).a();
            case 11:
                return DateTimeUtils.c();
            case 12:
                return DateTimeUtils.a();
            case 13:
                return DefaultBannerWebViewClientListener.b();
            case 14:
                return DefaultBannerWebViewClientListener.c();
            case 15:
                return DefaultBannerWebViewClientListener.e();
            case 16:
                return DefaultBrazeImageLoader.c();
            case 17:
                return DefaultBrazeImageLoader.n();
            case 18:
                return DefaultBrazeImageLoader.o();
            case 19:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 20:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 21:
                return DefaultInAppMessageModalViewFactory.a();
            case 22:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 24:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 25:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 26:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 27:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 28:
                return DefaultInAppMessageViewLifecycleListener.d();
            // The default branch also catches every out-of-range index, so a mistyped index
            // returns this call's result instead of failing.
            default:
                return DefaultInAppMessageViewLifecycleListener.g();
        }
    }
}
