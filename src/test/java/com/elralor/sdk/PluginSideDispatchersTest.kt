/*
 * Runs the Kotlin-side dispatchers as their libraries call them, with each branch picked by an
 * integer kind. Coroutine callbacks bridge a deferred's outcome to another deferred, to a future
 * or to a handler, and serialization lambdas fill descriptors. Deferred tasks reach health-kit
 * files and WebView client callbacks over the Dart channel. Thunks and routers answer with the
 * same value as the library call, or reply through a MethodChannel result. Robolectric provides
 * the main looper and the application context.
 */
package com.elralor.sdk

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.braze.enums.DeviceKey
import com.braze.requests.framework.h
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.huawei.hihealth.HiHealthKitApi
import com.huawei.hihealth.listener.ResultCallback
import dev.fluttercommunity.plus.share.Share
import dev.steenbakker.mobile_scanner.NoCamera
import dev.steenbakker.mobile_scanner.objects.MobileScannerStartParameters
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DispatchingCallback, LambdaDispatcher, DeferredTask, RemoveDartReferenceCallback, DispatchingThunk and ResultRouter, invoked as their libraries invoke them. */
@RunWith(RobolectricTestRunner::class)
class PluginSideDispatchersTest {

    @Test
    fun coroutineCallbacksBridgeDeferredValuesAndUnscheduleTheirResume() {
        val original = CompletableDeferred<Any?>()
        val bridged = CompletableDeferred<Any?>()
        // Kind 2 completes the bridged deferred with the original's result once the original
        // finishes, so the value can be read right after complete().
        original.invokeOnCompletion { DispatchingCallback(2, original, bridged).invoke(it) }
        original.complete("value")
        assertEquals("value", bridged.getCompleted())

        val cancelled = CompletableDeferred<Any?>()
        // The completer is bridged to the deferred, and cancelling the deferred must cancel the
        // future rather than fail it.
        val future = CallbackToFutureAdapter.a<Any?> { completer ->
            cancelled.invokeOnCompletion { DispatchingCallback(3, completer, cancelled).invoke(it) }
            "bridge"
        }
        cancelled.cancel(CancellationException("stop"))
        assertTrue(future.isCancelled)

        // A cancelled delay removes its pending resume from the dispatcher's handler.
        val handler = Handler(Looper.getMainLooper())
        // FetchTask serves here only as a Runnable to post and then find again; it is not run,
        // because the looper is never advanced.
        val resume = FetchTask(9, CrashlyticsResultCallback({}, 4), FlutterFirebaseCrashlyticsPlugin())
        handler.postDelayed(resume, 1_000)
        // Kind 5 pairs the dispatcher with the posted Runnable, and hasCallbacks then shows the
        // delayed post was withdrawn before its 1000 ms elapsed.
        DispatchingCallback(5, HandlerContext(handler), resume).invoke(null)
        assertFalse(handler.hasCallbacks(resume))
    }

    @Test
    fun jsonElementDescriptorListsItsDeferredElementKinds() {
        val builder = ClassSerialDescriptorBuilder("kotlinx.serialization.json.JsonElement")
        // Kind 14 adds the five element kinds in a fixed order, and the names are read back by
        // index from the built descriptor.
        LambdaDispatcher(14).invoke(builder)
        val descriptor = SerialDescriptorImpl("kotlinx.serialization.json.JsonElement", StructureKind.CLASS, arrayOf(), builder)
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
            (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
        // Kind 8 supplies a descriptor of map kind.
        assertEquals(StructureKind.MAP, DescriptorSupplier(8).invoke().kind)
    }

    @Test
    fun healthFilesAndWebViewCallbacksReachTheirLibraries() {
        val answers = mutableListOf<String>()
        val callback = ResultCallback { code, data -> answers.add("$code:$data") }
        val api = HiHealthKitApi(RuntimeEnvironment.getApplication())
        // Kind 3 writes the stream's three bytes as ecg.bin for the target, and kind 2 reads that
        // file into the output stream; each answers the callback with code 0 and the file name.
        DeferredTask(api, callback, ByteArrayInputStream(byteArrayOf(1, 2, 3)), "ecg.bin", "target", 3).run()
        val read = ByteArrayOutputStream()
        DeferredTask(api, callback, "ecg.bin", "target", read, 2).run()
        assertEquals(listOf("0:ecg.bin", "0:ecg.bin"), answers)
        // The read returns exactly the bytes written, so the two tasks meet on the same api
        // instance.
        assertEquals(listOf<Byte>(1, 2, 3), read.toByteArray().toList())

        // A login request of a kept WebViewClient goes to the Dart side as [client, view, realm, account, args].
        val dart = DartExecutor()
        val registrar = ProxyApiRegistrar(dart)
        val client = WebViewClientProxyApi.WebViewClientImpl(WebViewClientProxyApi(registrar))
        // Registering the client as a host-created instance is what lets the callback send; an
        // unregistered client sends nothing, as the scale test shows.
        registrar.b.addHostCreatedInstance(client)
        val view = WebView(RuntimeEnvironment.getApplication())
        // Kind 6 passes the null account through, so the message holds null in that slot.
        DeferredTask(client, view, "realm", null, "args", 6).run()
        val channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest"
        // single() requires exactly one message on the login channel, which decodes to the client,
        // the view and the three values, in that order.
        assertEquals(listOf(client, view, "realm", null, "args"), registrar.a().decodeMessage(dart.messagesToDart(channel).single()))
    }

    @Test
    fun brazeAndShareBranchesAnswerWithTheirLibraryCall() {
        val manager = BrazeInAppMessageManager()
        val message = IInAppMessage()
        // Kind 0 calls the manager with the tag and the invoked message, and must return what the
        // direct call returns.
        assertEquals(BrazeInAppMessageManager.s(manager, "card", message), DispatchingCallback(0, manager, "card").invoke(message))
        val request = h()
        assertEquals(com.braze.requests.framework.b.b(7L, request), RemoveDartReferenceCallback(7L, 3).invoke(request))
        // A failed Result reaching kind 0 ends in Unit instead of rethrowing the failure.
        assertEquals(Unit, RemoveDartReferenceCallback(7L, 0).invoke(Result.failure<Any?>(IllegalStateException())))
        val key = DeviceKey()
        assertEquals(com.braze.models.outgoing.g.a(key), DispatchingThunk(28, key).invoke())
        // share_plus names its file provider after the app's package.
        val context = RuntimeEnvironment.getApplication()
        // Kind 4 reads the provider authority from the Share instance, which is the package name
        // plus a fixed suffix.
        assertEquals(context.packageName + ".flutter.share_provider", DispatchingThunk(4, Share(context, null)).invoke())
    }

    @Test
    fun scannerStartRepliesReachTheMethodChannelResultOnTheMainThread() {
        val replies = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add(errorCode) }
            override fun notImplemented() {}
        }
        // Kind 1 replies at once, while kinds 2 and 3 post their replies to the main looper, so
        // only true is present before idle().
        ResultRouter(result, 2).invoke(MobileScannerStartParameters(640.0, 480.0, "portraitUp", 90, false, 0, 3L, 2, 1))
        ResultRouter(result, 3).invoke(NoCamera())
        ResultRouter(result, 1).invoke(true)
        assertEquals(listOf<Any?>(true), replies)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the replies keep their posting order: the start map comes second, with
        // texture id 3 and a size of width 640 and height 480, and the error code comes last.
        assertEquals(3L, (replies[1] as Map<*, *>)["textureId"])
        assertEquals(mapOf("width" to 640.0, "height" to 480.0), (replies[1] as Map<*, *>)["size"])
        assertEquals("MOBILE_SCANNER_NO_CAMERA_ERROR", replies[2])
    }
}
