// Stand-in for the webview_flutter_android plugin's CookieManagerProxyApi; not the real library.
package io.flutter.plugins.webviewflutter;

public class CookieManagerProxyApi extends PigeonApiCookieManager {
}
