// Stand-in for the firebase_core plugin's FlutterFirebaseCorePlugin; not the real library.
package io.flutter.plugins.firebase.core;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFirebaseCorePlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
