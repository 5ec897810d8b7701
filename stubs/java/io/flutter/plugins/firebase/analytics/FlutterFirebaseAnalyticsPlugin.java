// Stand-in for the firebase_analytics plugin's FlutterFirebaseAnalyticsPlugin; not the real library.
package io.flutter.plugins.firebase.analytics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFirebaseAnalyticsPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
