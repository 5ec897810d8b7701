/*
 * Settles a WebView JavaScript dialog result once a ResultCompat arrives. When the d flag is set,
 * its throwable c goes to ProxyApiRegistrar.b; otherwise the stored JsResult is confirmed or
 * cancelled as mode directs.
 */
package com.elralor.sdk;

import android.webkit.JsResult;

import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class JsResultHandler implements Function1 {

    public final WebChromeClientProxyApi.WebChromeClientImpl client;

    public final JsResult result;

    public final int mode;

    public JsResultHandler(WebChromeClientProxyApi.WebChromeClientImpl webChromeClientImpl, JsResult jsResult, int mode) {
        super();
        this.mode = mode;
        this.client = webChromeClientImpl;
        this.result = jsResult;
    }

    @Override
    public final Object invoke(Object object) {
        ResultCompat compat = (ResultCompat) object;

        // Mode 0 confirms only when b equals Boolean.TRUE, and false, null or any non-Boolean
        // value cancels.
        switch (this.mode) {
        case 0:
            if (compat.d) {
                ProxyApiRegistrar registrar = (ProxyApiRegistrar) client.b.a;
                Throwable error = compat.c;
                // With the d flag set, c must be non-null, or requireNonNull throws
                // NullPointerException before anything is reported.
                Objects.requireNonNull(error);
                ProxyApiRegistrar.b(error);
            } else if (Boolean.TRUE.equals(compat.b)) {
                result.confirm();
            } else {
                result.cancel();
            }
            return null;
        // Any mode other than 0 confirms whatever b holds, so the dialog is never cancelled on
        // this path.
        default:
            if (compat.d) {
                ProxyApiRegistrar registrar = (ProxyApiRegistrar) client.b.a;
                Throwable error = compat.c;
                Objects.requireNonNull(error);
                ProxyApiRegistrar.b(error);
            } else {
                result.confirm();
            }
            return null;
        }
    }
}
