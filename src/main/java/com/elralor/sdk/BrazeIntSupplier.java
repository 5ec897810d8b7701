/*
 * Holds two ints and a selector. On invoke it forwards the pair, in stored order, to one of seven
 * static library methods and returns whatever that method returns. Nothing is cached, so each
 * invoke calls the target again.
 */
package com.elralor.sdk;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class BrazeIntSupplier implements Function0 {
    public final int firstArg;
    public final int secondArg;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeImageUtils.v(firstArg, secondArg);
            case 1:
                return BrazeImageUtils.g(firstArg, secondArg);
            case 2:
                return BrazeImageUtils.h(firstArg, secondArg);
            case 3:
                return ContentCardAdapter.d(firstArg, secondArg);
            case 4:
                return DefaultInAppMessageViewWrapper$open$2.a(firstArg, secondArg);
            case 5:
                return com.braze.requests.util.d.b(firstArg, secondArg);
            // Selectors 0 through 5 are matched above; every other value, such as 6 or -1, falls
            // through to this call.
            default:
                return com.braze.managers.u0.a(firstArg, secondArg);
        }
    }

    /**
     * The selector is not range-checked here; an out-of-range value is only resolved at invoke
     * time, through the default branch.
     */
    public BrazeIntSupplier(int firstArg, int secondArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
