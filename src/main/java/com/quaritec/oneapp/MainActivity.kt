/*
 * Starts the Flutter app and registers its plugins by hand on the engine. It then opens the app's
 * own "oneapp" channel, whose calls go to MultiCallbackAdapter2, built with 0 and this activity.
 */
package com.quaritec.oneapp

import cachet.plugins.health.HealthPlugin
import com.elralor.flutter_sdk.ElraLorPlugin
import com.elralor.sdk.MultiCallbackAdapter2
import com.prireren.flutter_foreground_task.FlutterForegroundTaskPlugin
import com.selvavia.immersive.ImmersivePlugin
import com.zalvevio.geocoding.GeocodingPlugin
import com.zalvevio.geolocator.GeolocatorPlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/** The app's start. A FlutterFragmentActivity, because the health plugin needs a ComponentActivity. */
class MainActivity : FlutterFragmentActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // super runs first. Each plugin added below then gets onAttachedToEngine as it is added,
        // and the ActivityAware ones also get the activity once it is attached.
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(HealthPlugin())
        flutterEngine.plugins.add(ImmersivePlugin())
        flutterEngine.plugins.add(GeocodingPlugin())
        flutterEngine.plugins.add(FlutterForegroundTaskPlugin())
        flutterEngine.plugins.add(GeolocatorPlugin())
        flutterEngine.plugins.add(ElraLorPlugin())
        // The app's own method channel: locale settings and Health Connect permissions.
        MethodChannel(flutterEngine.dartExecutor, "oneapp").setMethodCallHandler(MultiCallbackAdapter2(0, this))
    }
}
