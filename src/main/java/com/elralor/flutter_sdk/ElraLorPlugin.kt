/*
 * Connects the Dart side to health-monitoring sessions. Attaching to an engine builds one
 * SessionManager, hands it to the preview factory and then starts answering method calls. Create
 * calls build a session whose listener is that manager, so session callbacks become events on the
 * Dart side. start, stop and terminate act on whichever session the manager holds at that moment.
 * A create call must therefore come first, or those three answer NO_SESSION.
 */
package com.elralor.flutter_sdk

import android.content.Context
import android.util.Size
import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.license.LicenseDetails
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings
import com.elralor.sdk.session.FaceSessionBuilder
import com.elralor.sdk.session.PolarSessionBuilder
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Channel "elralor": creates a face session (on an IP camera when "ipCamera" gives one) or a Polar
 * session (on the sensor "deviceId") with a licence, starts it for a duration, stops and terminates
 * it. The session's events go to Dart on "elralor/events", its images to the platform view
 * "elralor/preview".
 */
class ElraLorPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Set on attach and read only by the session builders; any call that reaches them has already
     * passed the manager check, so this is set by then.
     */
    private lateinit var context: Context
    private var channel: MethodChannel? = null
    /**
     * Null until the first attach, which is why every call checks it first.
     */
    private var manager: SessionManager? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        // One instance goes both to this plugin and to the preview factory, so method calls and
        // preview views share the same session and image flow.
        val manager = SessionManager(ElraLorEventChannel(EventChannel(binding.binaryMessenger, "elralor/events")))
        this.manager = manager
        // Set before the factory is registered, so any preview view created afterwards can reach
        // this manager.
        ElraLorPreviewFactory.sessionManager = manager
        binding.platformViewRegistry.registerViewFactory("elralor/preview", ElraLorPreviewFactory)
        // The call handler is registered last, after the manager and factory exist, so no call
        // arrives before the state it needs.
        channel = MethodChannel(binding.binaryMessenger, "elralor").also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Unregistering comes first, so no new call can arrive while the session is being
        // terminated.
        channel?.setMethodCallHandler(null)
        channel = null
        // Ends any running session and clears it from the manager.
        manager?.terminate()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Before the first attach there is no manager, so every call, create calls included,
        // answers NO_ENGINE.
        val manager = manager ?: return result.error("NO_ENGINE", "Not attached to an engine", null)
        // A missing key reaches the SDK as an empty one, which it refuses like any malformed key.
        val license = LicenseDetails(call.argument<String>("licenseKey") ?: "", call.argument<String>("productId"))
        try {
            when (call.method) {
                "createFaceSession" -> manager.session = FaceSessionBuilder(context)
                    .withCameraSettings(call.argument<Map<String, Any>>("ipCamera")?.let { ipCamera(it) })
                    .withSessionInfoListener(manager).withVitalSignsListener(manager).withImageListener(manager)
                    .build(license)
                "createPolarSession" -> manager.session = PolarSessionBuilder(context, call.argument<String>("deviceId") ?: "")
                    .withSessionInfoListener(manager).withVitalSignsListener(manager)
                    .build(license)
                "start", "stop", "terminate" -> {
                    // The inner return leaves onMethodCall itself, so NO_SESSION is the only
                    // answer a call gets when no session exists.
                    val session = manager.session ?: return result.error("NO_SESSION", "No session was created", null)
                    // start needs a numeric duration argument. It is widened to Long whatever
                    // number type arrives, e.g. an Int 30 becomes 30L.
                    when (call.method) {
                        "start" -> session.start(call.argument<Number>("duration")!!.toLong())
                        "stop" -> session.stop()
                        else -> manager.terminate()
                    }
                }
                else -> return result.notImplemented()
            }
            // Every handled method answers null on success; results reach Dart only as events.
            result.success(null)
        } catch (e: HealthMonitorException) {
            // Only HealthMonitorException becomes a channel error: its domain is the error code
            // string, its message the message and its error code the details.
            result.error(e.domain, e.message, e.errorCode)
        }
    }

    /**
     * Every key must be present, with url, username and password as String and fps, width and
     * height as Int, or the casts throw before the builder runs.
     */
    private fun ipCamera(settings: Map<String, Any>) = IpCameraSettings(settings["url"] as String,
        settings["username"] as String, settings["password"] as String, settings["fps"] as Int,
        Size(settings["width"] as Int, settings["height"] as Int))
}
