/*
 * Applies a Firebase data-collection switch as a Runnable and reports the outcome to whoever waits
 * on it. Kind 0 toggles analytics and completes a TaskCompletionSource, and kind 1 toggles
 * Crashlytics and answers a result callback. Each path reports either success or the caught
 * exception, then returns.
 */
package com.elralor.sdk

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin

/**
 * Kept private so that the public constructors fix the kind and the meaning of first and second.
 */
class FirebaseToggleRunnable private constructor(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    constructor(first: FlutterFirebaseAnalyticsPlugin, enabled: Boolean, second: TaskCompletionSource<*>) : this(0, enabled, first, second)
    constructor(enabled: Boolean, first: io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback, second: FlutterFirebaseCrashlyticsPlugin) : this(1, enabled, first, second)

    override fun run() {
        when (kind) {
            0 -> {
                val firebaseAnalyticsPlugin: FlutterFirebaseAnalyticsPlugin = first as FlutterFirebaseAnalyticsPlugin
                val taskCompletionSource: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
                try {
                    firebaseAnalyticsPlugin.a.setAnalyticsCollectionEnabled(enabled)
                    // The task gets null only after the setter returns without throwing; otherwise
                    // the catch sets the exception, so the task receives one outcome either way.
                    taskCompletionSource.setResult(null)
                    return
                } catch (e: java.lang.Exception) {
                    taskCompletionSource.setException(e)
                    return
                }
            }
            else -> {
                val result: io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback = first as io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
                try {
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
                    // The success value is computed from the default FirebaseApp, so a missing
                    // default app is also reported through the error path below.
                    result.invoke(Result.success(FlutterFirebaseCrashlyticsPlugin.b(FirebaseApp.getInstance())))
                    return
                } catch (e: Exception) {
                    FlutterFirebaseCrashlyticsPlugin.a(result, e)
                    return
                }
            }
        }
    }
}
