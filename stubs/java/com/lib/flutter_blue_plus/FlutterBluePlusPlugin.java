// Stand-in for the flutter_blue_plus plugin's FlutterBluePlusPlugin; not the real library. It
// opens its method channel when attached; a() sends a call to the Dart side on it.
package com.lib.flutter_blue_plus;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;

public class FlutterBluePlusPlugin implements FlutterPlugin {
    private MethodChannel methodChannel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // No handler is set, so Dart calls find none here, unlike the real plugin.
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "flutter_blue_plus/methods");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        methodChannel = null;
    }

    /** Invokes method with data on the Dart side, if the plugin is attached. */
    public static void a(FlutterBluePlusPlugin plugin, String method, HashMap<String, Object> data) {
        if (plugin.methodChannel != null) {
            plugin.methodChannel.invokeMethod(method, data);
        }
    }
}
