/*
 * Holds a console message and a selector until invoke() passes the message to the chosen helper
 * and returns its result.
 */
package com.elralor.sdk;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

// Passes a ConsoleMessage to one of two Braze web chrome client helpers
public final class ConsoleMessageThunk implements Function0 {
    /**
     * 0 selects the web-view activity helper, and every other value selects the in-app HTML view
     * helper.
     */
    public final int kind;
    public final ConsoleMessage message;

    public ConsoleMessageThunk(ConsoleMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BrazeWebViewActivity$createWebChromeClient$1.a(message);
            // Any kind other than 0 lands here, negative values included.
            default: return InAppMessageHtmlBaseView$messageWebView$6.e(message);
        }
    }
}
