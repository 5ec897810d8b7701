// Stand-in for the webview_flutter_android plugin's Pigeon CookieManager API; not the real library.
package io.flutter.plugins.webviewflutter;

public class PigeonApiCookieManager {
}
