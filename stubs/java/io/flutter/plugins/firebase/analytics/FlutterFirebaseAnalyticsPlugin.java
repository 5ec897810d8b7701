// Stand-in for the firebase_analytics plugin's FlutterFirebaseAnalyticsPlugin; not the real library.
// a is the Firebase Analytics instance the plugin's calls go to.
package io.flutter.plugins.firebase.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFirebaseAnalyticsPlugin implements FlutterPlugin {
    public final FirebaseAnalytics a = new FirebaseAnalytics();

    /**
     * Empty here; the real plugin opens its channel to Dart.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
