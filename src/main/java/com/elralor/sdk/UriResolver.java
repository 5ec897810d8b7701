/*
 * Defers a call on one Uri until invoke() runs, picking the target by mode. Modes 0 to 2 use
 * BrazeActionParser, 3 to 5 use BrazeImageUtils, 6 and 7 use BrazeWebViewClient, 8 uses
 * DefaultBrazeImageLoader, and any other value uses UriAction. The result comes back as Object, so
 * the caller must know the type its mode yields.
 */
package com.elralor.sdk;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class UriResolver implements Function0 {
    public final int mode;
    public final Uri uri;

    public UriResolver(Uri uri, int mode) {
        this.mode = mode;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> com.braze.ui.actions.brazeactions.BrazeActionParser.g(uri);
            case 1 -> com.braze.ui.actions.brazeactions.BrazeActionParser.f(uri);
            case 2 -> com.braze.ui.actions.brazeactions.BrazeActionParser.i(uri);
            case 3 -> com.braze.support.BrazeImageUtils.i(uri);
            case 4 -> com.braze.support.BrazeImageUtils.c(uri);
            case 5 -> com.braze.support.BrazeImageUtils.k(uri);
            case 6 -> com.braze.ui.BrazeWebViewClient.g(uri);
            case 7 -> com.braze.ui.BrazeWebViewClient.b(uri);
            case 8 -> com.braze.images.DefaultBrazeImageLoader.g(uri);
            default -> com.braze.ui.actions.UriAction.i(uri);
        };
    }
}
