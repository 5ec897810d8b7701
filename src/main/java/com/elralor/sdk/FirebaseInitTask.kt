/*
 * Completes a TaskCompletionSource for a FirebaseApp on whatever thread runs it. The constructor
 * that was called, told apart only by parameter order and types, fixes one of three jobs in kind.
 * Kind 0 builds a core initialize response from the app's plugin constants and options. Kind 1
 * reports a Crashlytics collection flag. Kind 2 hands the app and the source to a registry helper.
 * Kinds 0 and 1 always settle the source themselves, with either a result or the caught exception.
 */
package com.elralor.sdk

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

import io.flutter.plugins.firebase.core.CoreInitializeResponse
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin

import java.util.HashMap

class FirebaseInitTask : Runnable {
    /**
     * Always 0, 1 or 2; run treats any value other than 0 and 1 the same way as 2.
     */
    val kind: Int
    val app: FirebaseApp
    val completer: TaskCompletionSource<Any?>

    constructor(app: FirebaseApp, plugin: FlutterFirebaseCrashlyticsPlugin, completer: TaskCompletionSource<Any?>) {
        kind = 1
        this.app = app
        this.completer = completer
    }

    constructor(app: FirebaseApp, completer: TaskCompletionSource<Any?>) {
        kind = 2
        this.app = app
        this.completer = completer
    }

    constructor(app: FirebaseApp, completer: TaskCompletionSource<Any?>, plugin: FlutterFirebaseCorePlugin) {
        kind = 0
        this.app = app
        this.completer = completer
    }

    override fun run() {
        val source = completer
        if (kind != 0) {
            if (kind != 1) {
                FlutterFirebasePluginRegistry.b(app, source)
                return
            }
            try {
                val result = HashMap<String, Any?>()
                // Only the default app gets the flag; for any other app the source is completed
                // with an empty map.
                if (app.getName() == "[DEFAULT]") {
                    val firebaseApp = FirebaseApp.getInstance()
                    result.put("isCrashlyticsCollectionEnabled", FlutterFirebaseCrashlyticsPlugin.b(firebaseApp))
                }
                source.setResult(result)
                return
            } catch (exception: Exception) {
                source.setException(exception)
                return
            }
        }
        try {
            val constants = FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)
            // Tasks.await blocks until the constants task finishes and throws if called on the
            // main thread; a null result is treated as an empty map.
            val pluginConstants: Map<*, *> = Tasks.await(constants) as Map<*, *>? ?: emptyMap<Any?, Any?>()
            val constantsCopy = HashMap<String, Any?>(pluginConstants.size)
            for (entry in pluginConstants.entries) {
                // A non-String key throws ClassCastException, which the catch below sets on the
                // source.
                constantsCopy.put(entry.key as String, entry.value)
            }
            val name = app.getName()
            val options = FlutterFirebaseCorePlugin.a(app.getOptions())
            val dataCollectionEnabled = app.isDataCollectionDefaultEnabled()
            source.setResult(CoreInitializeResponse(name, options, dataCollectionEnabled, constantsCopy))
            return
        } catch (exception: Exception) {
            source.setException(exception)
            return
        }
    }
}
