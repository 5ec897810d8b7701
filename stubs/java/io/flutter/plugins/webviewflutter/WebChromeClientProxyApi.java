// Stand-in for the webview_flutter_android plugin's WebChromeClientProxyApi; not the real library.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebChromeClient;

public class WebChromeClientProxyApi {
    public final AndroidWebkitLibraryPigeonProxyApiRegistrar a;

    public WebChromeClientProxyApi(ProxyApiRegistrar registrar) {
        this.a = registrar;
    }

    public static class WebChromeClientImpl extends WebChromeClient {
        public final WebChromeClientProxyApi b;

        public WebChromeClientImpl(WebChromeClientProxyApi api) {
            this.b = api;
        }
    }
}
