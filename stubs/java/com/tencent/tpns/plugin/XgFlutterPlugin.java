// Stand-in for the TPNS Flutter plugin's XgFlutterPlugin; not the real library. It opens its
// method channel (kept in the static channel) when attached.
package com.tencent.tpns.plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public class XgFlutterPlugin implements FlutterPlugin {
    public static MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "tpns_flutter_plugin");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
