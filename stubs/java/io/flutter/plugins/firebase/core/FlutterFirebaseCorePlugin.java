// Stand-in for the firebase_core plugin's FlutterFirebaseCorePlugin; not the real library.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseOptions;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFirebaseCorePlugin implements FlutterPlugin {
    /**
     * Empty here; the real plugin sets up its host API with the messenger.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    /** The Pigeon form of an app's options (no auth domain: FirebaseOptions has none). */
    public static CoreFirebaseOptions a(FirebaseOptions options) {
        CoreFirebaseOptions pigeon = new CoreFirebaseOptions();
        pigeon.a = options.getApiKey();
        pigeon.b = options.getApplicationId();
        pigeon.c_3 = options.getGcmSenderId();
        pigeon.d = options.getProjectId();
        pigeon.f = options.getDatabaseUrl();
        pigeon.g = options.getStorageBucket();
        pigeon.i = options.getGaTrackingId();
        return pigeon;
    }
}
