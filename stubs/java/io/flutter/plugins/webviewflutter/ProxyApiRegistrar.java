// Stand-in for the webview_flutter_android plugin's ProxyApiRegistrar; not the real library.
package io.flutter.plugins.webviewflutter;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;

public class ProxyApiRegistrar extends AndroidWebkitLibraryPigeonProxyApiRegistrar {

    /**
     * This stub takes no Context; the plugin's constructor also takes one.
     */
    public ProxyApiRegistrar(BinaryMessenger binaryMessenger) {
        super(binaryMessenger);
    }

    /** Logs an error the Dart side answered with. */
    public static void b(Throwable error) {
        Log.e("ProxyApiRegistrar", error.getClass().getSimpleName() + ", Message: " + error.getMessage(), error);
    }
}
