// Stand-in for the webview_flutter_android plugin's WebViewProxyApi; not the real library.
package io.flutter.plugins.webviewflutter;

public class WebViewProxyApi extends PigeonApiWebView {
}
