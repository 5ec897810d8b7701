// Stand-in for the firebase_crashlytics plugin's FlutterFirebaseCrashlyticsPlugin; not the real
// library. Kotlin, because it hands kotlin.Result values to the reply callbacks.
package io.flutter.plugins.firebase.crashlytics

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugins.firebase.crashlytics.generated.FirebaseCrashlyticsHostApi

class FlutterFirebaseCrashlyticsPlugin : FlutterPlugin, FirebaseCrashlyticsHostApi {
    /**
     * Empty here; the real plugin sets up its host API with the messenger.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    /** The plugin's shared helpers (the project only refers to it). */
    object Companion

    companion object Statics {
        @JvmField val o = Companion

        /** Fails callback (a reply callback) with e. */
        @JvmStatic fun a(callback: (Result<Any?>) -> Any?, e: Exception) {
            callback(Result.failure(e))
        }

        /** Whether Crashlytics collects reports for app (the one Crashlytics instance answers). */
        @JvmStatic fun b(app: FirebaseApp): Boolean = FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled()
    }
}
