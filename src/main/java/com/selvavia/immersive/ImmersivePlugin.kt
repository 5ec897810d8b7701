/*
 * Answers the Dart side's navigation-bar queries with the PhoneRom that Immersive picks, applied
 * to the activity attached at the time. The activity field follows the ActivityAware callbacks: it
 * is set on attach and reattach and cleared on every detach, including during a configuration
 * change. A call arriving in that gap gets an error.
 */
package com.selvavia.immersive

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Channel "immersive": the navigation bar's state on the device's ROM and the settings to observe for it. */
class ImmersivePlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private var channel: MethodChannel? = null
    private var activity: Activity? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "immersive").also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        // The handler is removed before the reference is dropped, so no call reaches this plugin
        // after detach.
        channel = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Checked before the method name, so even an unknown method gets NO_ACTIVITY while no
        // activity is attached.
        val activity = activity ?: return result.error("NO_ACTIVITY", "No activity attached", null)
        // Chosen afresh on every call through Immersive's uncached getter.
        val rom = Immersive.phoneRom
        when (call.method) {
            "isNavigationBarHidden" -> result.success(rom.isNavigationBarHidden(activity))
            "observedUris" -> result.success(rom.observedUris().map { it.toString() })
            else -> result.notImplemented()
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
