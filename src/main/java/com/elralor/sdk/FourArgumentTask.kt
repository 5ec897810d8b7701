/*
 * Packs the arguments of two Crashlytics calls into four untyped slots so that one Runnable class
 * serves both. run casts each slot to the type its kind expects. The two kinds place the callback
 * in the third slot but use the other slots differently, so each constructor call must match the
 * layout of its kind.
 */
package com.elralor.sdk

import android.os.Handler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

/**
 * Runs a Crashlytics host API call with arguments, picked by [kind]: 4 sets a custom key
 * (key, value, callback, plugin); 5 records an error (request, plugin, callback, handler) and
 * answers through the handler's looper. A failure goes to FlutterFirebaseCrashlyticsPlugin.a.
 */
class FourArgumentTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Every kind but 4 takes the record-error path, so kind 5 and unlisted kinds behave alike.
        when (kind) {
            4 -> {
                // The casts come before the try, so a slot of the wrong type throws out of run
                // instead of reaching the callback.
                val key = first as String
                val value = second as String
                val callback = third as CrashlyticsResultCallback
                try {
                    FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                    callback.invoke(Result.success(Unit))
                } catch (e: Exception) {
                    FlutterFirebaseCrashlyticsPlugin.a(callback, e)
                }
            }
            else -> {
                val request = first as RecordErrorRequest
                val callback = third as CrashlyticsResultCallback
                val handler = fourth as Handler
                try {
                    // A present reason prefixes the exception text, e.g. reason "load" and
                    // exception "timeout" give "load: timeout"; without a reason the text is
                    // "timeout" alone.
                    val message = if (request.reason == null) request.exception else request.reason + ": " + request.exception
                    FirebaseCrashlytics.getInstance().recordException(Exception(message))
                    // The answer is posted to the handler's looper, so the callback runs on that
                    // thread; the set-key path answers on the thread that runs this task.
                    handler.post { callback.invoke(Result.success(Unit)) }
                } catch (e: Exception) {
                    FlutterFirebaseCrashlyticsPlugin.a(callback, e)
                }
            }
        }
    }
}
