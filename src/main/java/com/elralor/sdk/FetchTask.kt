/*
 * Runs one Crashlytics call per task and reports through a Result-based callback. Whatever runs
 * this task must not be the main thread, since Tasks.await blocks and refuses to run there. Any
 * exception, including a failure to get the Crashlytics instance, goes to the plugin's helper
 * instead of a success.
 */
package com.elralor.sdk

import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback

/**
 * Runs a Crashlytics host API call that takes no arguments, picked by [kind]: 7 asks whether there
 * are unsent reports and 8 whether the app crashed on its previous run (both answer a Boolean), 9
 * deletes and 10 sends the unsent reports. The answer goes to [callback]; a failure goes to
 * FlutterFirebaseCrashlyticsPlugin.a with the same callback.
 */
class FetchTask(
    @JvmField val kind: Int,
    @JvmField val callback: CrashlyticsResultCallback,
    @JvmField val plugin: FlutterFirebaseCrashlyticsPlugin,
) : Runnable {
    override fun run() {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            when (kind) {
                // Blocks until the check finishes; a failed check throws ExecutionException, which
                // the catch below handles.
                7 -> callback.invoke(Result.success(Tasks.await(crashlytics.checkForUnsentReports())))
                8 -> callback.invoke(Result.success(crashlytics.didCrashOnPreviousExecution()))
                9 -> {
                    crashlytics.deleteUnsentReports()
                    callback.invoke(Result.success(Unit))
                }
                else -> {
                    // Reached by kind 10 and by any other value that is not 7, 8 or 9.
                    crashlytics.sendUnsentReports()
                    callback.invoke(Result.success(Unit))
                }
            }
        } catch (e: Exception) {
            // Only Exception is caught, so an Error thrown by a Crashlytics call leaves run
            // without answering the callback.
            FlutterFirebaseCrashlyticsPlugin.a(callback, e)
        }
    }
}
