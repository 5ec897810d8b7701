/*
 * Wraps one deferred call in a Runnable so it can be posted and run later. Each constructor fixes
 * kind and spreads its arguments over five untyped slots. run then switches on kind and casts the
 * slots back to the types that branch needs. Kind 0 builds an in-app message view, and kind 1
 * initializes a named Firebase app and completes the caller's TaskCompletionSource. Kinds 2 to 5
 * forward to HiHealth kit calls, and kind 6 and any other value send a WebViewClient callback over
 * a Flutter message channel. A slot of the wrong type fails only when run casts it.
 */
package com.elralor.sdk

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.huawei.hihealth.HiHealthKitApi
import com.huawei.hihealth.HiHealthKitExtendApi
import com.huawei.hihealth.listener.ResultCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.CoreFirebaseOptions
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import java.io.InputStream
import java.io.OutputStream

// Runnable whose work is chosen by kind; the argument slots hold the values that work needs.
internal class DeferredTask: Runnable {

    // FlutterFirebaseCore
    constructor(
        context: Context?,
        options: CoreFirebaseOptions?,
        appName: String?,
        tcs: TaskCompletionSource<*>?,
        instance: FlutterFirebaseCorePlugin?
    ) {
        // Used only for Firebase core initialization. The slots keep parameter order, so run reads
        // context from firstArg and the completion source from fourthArg.
        this.kind = 1

        this.firstArg = context
        this.secondArg = options
        this.thirdArg = appName
        this.fourthArg = tcs
        this.fifthArg = instance
    }

    // HiHealthProvider, HiHealthProviderExtend and AndroidWebkit
    constructor(
        owner: Any?,
        target: Any?,
        value: Any?,
        text: String?,
        extra: Any?,
        kind: Int
    ) {
        // Kind comes from the caller: 2 to 5 select a HiHealth call and 6 the login-request
        // callback. Any other value, such as 7 or -1, falls to the HTTP-auth callback in run's
        // else branch.
        this.kind = kind

        // Slots shift by one: owner goes to secondArg and extra to firstArg, so run passes owner
        // first and extra last.
        this.secondArg = owner
        this.thirdArg = target
        this.fourthArg = value
        this.fifthArg = text
        this.firstArg = extra
    }

    // InAppMessageFullView
    constructor(
        fullViewFactory: View?,
        fullView: InAppMessageFullView?,
        message: InAppMessageFull?,
        context: Context?,
        imageView: View?
    ) {
        // Kind 0 is reached only through this constructor.
        this.kind = 0

        // Context lands in firstArg although it is the fourth parameter. run's kind 0 branch
        // undoes this shuffle.
        this.firstArg = context
        this.secondArg = fullViewFactory
        this.thirdArg = imageView
        this.fourthArg = fullView
        this.fifthArg = message
    }

    private val kind: Int
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?

    override fun run() {
        when (kind) {
            // Arguments go back as fullViewFactory, fullView, message, context, imageView, which
            // is the constructor's parameter order.
            0 -> {
                // InAppMessageFullView
                DefaultInAppMessageFullViewFactory.a(
                    secondArg as View?,
                    fourthArg as InAppMessageFullView?,
                    fifthArg as InAppMessageFull?,
                    firstArg as Context?,
                    thirdArg as View?
                )
            }
            1 -> {
                // FlutterFirebaseCore
                val context = firstArg as Context?
                val options = secondArg as CoreFirebaseOptions?
                val appName = thirdArg as String?
                val tcs = fourthArg as TaskCompletionSource<Any?>
                // These casts sit outside the try. A null completion source or a slot of the wrong
                // type throws out of run, and tcs is never completed.
                val instance = fifthArg as FlutterFirebaseCorePlugin?

                try {
                    // A missing context is reported through tcs like any other failure, because
                    // the catch below turns it into setException.
                    if (context == null) {
                        throw IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine")
                    }

                    // Four option fields are forced with !! and the other three may be null. A
                    // null options or forced field throws NullPointerException, which the catch
                    // hands to tcs.
                    val builder = FirebaseOptions.Builder()
                        .setApiKey(options!!.a!!)
                        .setApplicationId(options.b!!)
                        .setDatabaseUrl(options.f)
                        .setGcmSenderId(options.c_3!!)
                        .setProjectId(options.d!!)
                        .setStorageBucket(options.g)
                        .setGaTrackingId(options.i)
                    val firebaseOptions = builder.build()

                    try {
                        // prepare throws when this thread already has a Looper, for example on a
                        // second run on a reused pool thread. That is ignored so initialization
                        // goes on.
                        Looper.prepare()
                    } catch (_: Exception) {}

                    val customUrlOrRegion = options.e
                    if (customUrlOrRegion != null) {
                        // The entry is keyed by appName and written before the app is initialized,
                        // so it stays even if initializeApp below fails.
                        FlutterFirebasePlugin.customAuthDomain.put(appName, customUrlOrRegion)
                    }

                    // initializeApp throws IllegalStateException when an app with this name
                    // already exists, and the catch turns that into a failed tcs.
                    val firebaseApp = FirebaseApp.initializeApp(context, firebaseOptions, appName!!)

                    val completionSource = TaskCompletionSource<Any?>()
                    // instance!! throws when no plugin was given. FirebaseInitTask gets the fresh
                    // completionSource, whose task this thread then waits on.
                    val initTask = FirebaseInitTask(firebaseApp, completionSource, instance!!)

                    val cachedThreadPool = FlutterFirebasePlugin.cachedThreadPool
                    cachedThreadPool.execute(initTask)

                    val task = completionSource.task
                    // Tasks.await blocks until that task finishes, so run must not be on the main
                    // thread, where await throws IllegalStateException. A failed inner task
                    // surfaces as ExecutionException and reaches tcs.
                    val resultTaskSource = Tasks.await(task)

                    tcs.setResult(resultTaskSource)
                } catch (e: Exception) {
                    // Only Exception is caught; an Error leaves run and tcs stays incomplete.
                    tcs.setException(e)
                }
            }
            // Kinds 2 and 4 expect value as a String and extra as an OutputStream. Kinds 3 and 5
            // expect value as an InputStream and extra as a String.
            2 -> {
                // HiHealthProvider
                HiHealthKitApi.z(
                    secondArg as HiHealthKitApi?,
                    thirdArg as ResultCallback?,
                    fourthArg as String?,
                    fifthArg as String?,
                    firstArg as OutputStream?
                )
            }
            3 -> {
                // HiHealthProvider
                HiHealthKitApi.D(
                    secondArg as HiHealthKitApi?,
                    thirdArg as ResultCallback?,
                    fourthArg as InputStream?,
                    fifthArg as String?,
                    firstArg as String?
                )
            }
            4 -> {
                // HiHealthProviderExtend
                HiHealthKitExtendApi.t(
                    secondArg as HiHealthKitExtendApi?,
                    thirdArg as ResultCallback?,
                    fourthArg as String?,
                    fifthArg as String?,
                    firstArg as OutputStream?
                )
            }
            5 -> {
                // HiHealthProviderExtend
                HiHealthKitExtendApi.v(
                    secondArg as HiHealthKitExtendApi?,
                    thirdArg as ResultCallback?,
                    fourthArg as InputStream?,
                    fifthArg as String?,
                    firstArg as String?
                )
            }
            // Every slot except account is cast to a non-null type, so a null impl, view, realm or
            // args throws NullPointerException before anything is sent.
            6 -> {
                // AndroidWebkit
                val impl = secondArg as WebViewClientProxyApi.WebViewClientImpl
                val view = thirdArg as WebView
                val realm = fourthArg as String
                val account = fifthArg as String?
                val args = firstArg as String

                val pigeonApi: PigeonApiWebViewClient = impl.a
                val callback = LambdaDispatcher(24)

                // Only report back to Dart when the native instance is still registered
                val registrar: AndroidWebkitLibraryPigeonProxyApiRegistrar = pigeonApi.a
                if (!registrar.b.d(impl)) {
                    AndroidWebKitError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedLoginRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    // The five values are sent as one list in a fixed order: impl, view, realm,
                    // account, args.
                    BasicMessageChannel(
                        registrar.a,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest",
                        registrar.a(),
                        null
                    ).send(
                        listOf(impl, view, realm, account, args),
                        io.flutter.plugins.webviewflutter.i(12, callback)
                    )
                }
            }
            else -> {
                // AndroidWebkit
                val impl = secondArg as WebViewClientProxyApi.WebViewClientImpl
                // Reached for kind 7 and every other unmatched value. All five slots are cast to
                // non-null types, and the HttpAuthHandler comes from fourthArg.
                val view = thirdArg as WebView
                val request = fourthArg as HttpAuthHandler
                val host = fifthArg as String
                val realm = firstArg as String

                val pigeonApi: PigeonApiWebViewClient = impl.a
                val callback = LambdaDispatcher(24)

                // Only report back to Dart when the native instance is still registered
                val registrar: AndroidWebkitLibraryPigeonProxyApiRegistrar = pigeonApi.a
                if (!registrar.b.d(impl)) {
                    AndroidWebKitError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedHttpAuthRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    // Sends impl, view, request, host, realm in that order, with realm taken from
                    // firstArg.
                    BasicMessageChannel(
                        registrar.a,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest",
                        registrar.a(),
                        null
                    ).send(
                        listOf(impl, view, request, host, realm),
                        io.flutter.plugins.webviewflutter.i(19, callback)
                    )
                }
            }
        }
    }
}
