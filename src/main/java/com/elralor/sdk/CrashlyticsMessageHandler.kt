/*
 * Routes one Crashlytics host API message according to the handler's fixed kind. Each branch
 * unpacks its arguments from the message list, wraps the reply in a CrashlyticsResultCallback with
 * its own number, casts api to FlutterFirebaseCrashlyticsPlugin and submits a task to
 * FlutterFirebasePlugin.cachedThreadPool. The channel thread therefore returns at once, and the
 * reply goes out later from the task. Kind 2 instead posts a delayed task on the calling thread's
 * looper. Every cast happens on the calling thread, so a malformed message throws before any work
 * is queued.
 */
package com.elralor.sdk

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.crashlytics.generated.FirebaseCrashlyticsHostApi
import io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest

/**
 * Handles a Crashlytics host API message; [kind] selects the call, which
 * mostly runs on the plugin's cached thread pool.
 */
class CrashlyticsMessageHandler(
    @JvmField val api: FirebaseCrashlyticsHostApi,
    @JvmField val kind: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * The kind is fixed at construction, so one handler instance always serves the same call.
     * message is expected to be a List whose positions match that call's arguments.
     */
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>,
    ) {
        when (kind) {
            0 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                // A message that is not a List, or that has fewer than two String entries, fails
                // here with an exception before the pool is touched.
                val arguments = message as List<Any?>
                val firstArgument = arguments[0] as String
                val secondArgument = arguments[1] as String
                // Each branch passes its own number alongside the reply: 6 here, then 3, 4, 2, 5,
                // 0, 1, 7 and 8 in the later branches.
                val callback = CrashlyticsResultCallback(reply, 6)
                // The cast requires the concrete plugin class; any other
                // FirebaseCrashlyticsHostApi implementation fails here with ClassCastException.
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(
                    FourArgumentTask(firstArgument, secondArgument, callback, plugin, 4),
                ) }
            1 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                val callback = CrashlyticsResultCallback(reply, 3)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(FetchTask(7, callback, plugin)) }
            2 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                api as FlutterFirebaseCrashlyticsPlugin
                // myLooper() is null on a thread without a looper, so the !! makes this branch
                // require a looper thread. The task runs there after 50 ms, and neither the
                // message nor the reply is handed to it.
                val looper = Looper.myLooper()!!
                Handler(looper).postDelayed(DelayedTask(4), 50L) }
            3 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                val callback = CrashlyticsResultCallback(reply, 4)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(FetchTask(9, callback, plugin)) }
            4 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                val callback = CrashlyticsResultCallback(reply, 2)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(FetchTask(8, callback, plugin)) }
            5 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                // The request arrives already decoded as a RecordErrorRequest at position 0 of the
                // message list.
                val request = (message as List<Any?>)[0] as RecordErrorRequest
                val callback = CrashlyticsResultCallback(reply, 5)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                // A main-looper Handler is handed to the task together with the callback, so the
                // pooled task can post to the main thread.
                val handler = Handler(Looper.getMainLooper())
                FlutterFirebasePlugin.cachedThreadPool.execute(
                    FourArgumentTask(request, plugin, callback, handler, 5),
                ) }
            6 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                val text = (message as List<Any?>)[0] as String
                val callback = CrashlyticsResultCallback(reply, 0)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(DispatchTask(text, callback, plugin, 19)) }
            7 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                val callback = CrashlyticsResultCallback(reply, 1)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(FetchTask(10, callback, plugin)) }
            8 -> { val messages = FirebaseCrashlyticsHostApi.Companion
                // The flag is a Boolean at position 0; a null or non-Boolean value fails the cast
                // before the task is submitted.
                val flag = (message as List<Any?>)[0] as Boolean
                val callback = CrashlyticsResultCallback(reply, 7)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(FirebaseToggleRunnable(flag, callback, plugin)) }
            else -> { val messages = FirebaseCrashlyticsHostApi.Companion
                // Every kind above 8, and any negative kind, lands here. It is handled like kind
                // 6, but with DispatchTask variant 18 and reply number 8.
                val text = (message as List<Any?>)[0] as String
                val callback = CrashlyticsResultCallback(reply, 8)
                val plugin = api as FlutterFirebaseCrashlyticsPlugin
                FlutterFirebasePlugin.cachedThreadPool.execute(DispatchTask(text, callback, plugin, 18)) }
        }
    }
}
