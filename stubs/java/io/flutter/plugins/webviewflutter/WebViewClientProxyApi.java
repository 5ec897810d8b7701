// Stand-in for the webview_flutter_android plugin's WebViewClientProxyApi; not the real library.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebViewClient;

public class WebViewClientProxyApi extends PigeonApiWebViewClient {

    public WebViewClientProxyApi(ProxyApiRegistrar registrar) {
        super(registrar);
    }

    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientProxyApi a;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.a = api;
        }
    }
}
