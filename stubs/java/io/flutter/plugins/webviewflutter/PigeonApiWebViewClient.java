// Stand-in for the webview_flutter_android plugin's Pigeon WebViewClient API; not the real library.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebViewClient {
    public final AndroidWebkitLibraryPigeonProxyApiRegistrar a;

    public PigeonApiWebViewClient(AndroidWebkitLibraryPigeonProxyApiRegistrar registrar) {
        this.a = registrar;
    }
}
