package com.quaritec.oneapp

import cachet.plugins.health.HealthPlugin
import com.prireren.flutter_foreground_task.FlutterForegroundTaskPlugin
import com.selvavia.immersive.ImmersivePlugin
import com.zalvevio.geocoding.GeocodingPlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine

/** The app's start. A FlutterFragmentActivity, because the health plugin needs a ComponentActivity. */
class MainActivity : FlutterFragmentActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(HealthPlugin())
        flutterEngine.plugins.add(ImmersivePlugin())
        flutterEngine.plugins.add(GeocodingPlugin())
        flutterEngine.plugins.add(FlutterForegroundTaskPlugin())
    }
}
