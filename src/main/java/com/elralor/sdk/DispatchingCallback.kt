/*
 * Packs several unrelated callbacks into one Function1 whose kind picks the branch; first and
 * second are captured at construction, and argument is supplied at invocation. Kinds 2, 3, 4, 5, 7
 * and 9 read argument as a completion cause, where null means success. They either forward the
 * outcome to another future or drop a registration, and they return Unit. Kind 8 maps a UseCase to
 * a UseCaseConfig, and the else branch answers a JavaScript prompt and returns null. Kinds 0, 1, 6
 * and 10 return whatever their delegated static call returns, and wrong value types surface as
 * ClassCastException when invoked.
 */
package com.elralor.sdk

import android.webkit.JsPromptResult
import androidx.camera.camera2.compat.EvCompImpl
import androidx.camera.camera2.compat.`EvCompImpl$applyAsync$3`
import androidx.camera.camera2.impl.State3AControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.braze.BrazeUser
import com.braze.brazeplugin.BrazePlugin
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar
import io.flutter.plugins.webviewflutter.ResultCompat
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.android.HandlerContext
import org.json.JSONArray

class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Lets callers pass a nullable String as second; it is stored unchanged as Any?.
     */
    constructor(kind: Int, first: Any?, second: String?) : this(kind, first, second as Any?)

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val manager = first as BrazeInAppMessageManager
                val card = second as String
                val inAppMessage = argument as IInAppMessage
                BrazeInAppMessageManager.s(manager, card, inAppMessage)
            }
            1 -> {
                val brazeUser = argument as BrazeUser?
                BrazePlugin.n(second as String, first as JSONArray, brazeUser)
            }
            // Mirrors the outcome of originalDeferred onto userDeferred once the former has
            // finished.
            2 -> {
                val originalDeferred = first as Deferred<*>
                val userDeferred = second as CompletableDeferred<Any?>
                val error = argument as Throwable?
                if (error != null) {
                    // Cancellation is passed on as cancellation rather than as a failure, so
                    // userDeferred ends up cancelled instead of completed exceptionally.
                    if (error is CancellationException) {
                        (userDeferred as JobSupport).cancel(error)
                    } else {
                        userDeferred.completeExceptionally(error)
                    }
                } else {
                    // A null cause means originalDeferred completed normally, so getCompleted
                    // returns its value instead of throwing IllegalStateException.
                    userDeferred.complete(originalDeferred.getCompleted())
                }
                Unit
            }
            3 -> {
                // Uses the same outcome mapping as kind 2, but writes into a
                // CallbackToFutureAdapter completer: cancellation, then failure, otherwise the
                // bridged deferred's value.
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val bridgedDeferred = second as Deferred<*>
                val error = argument as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set(bridgedDeferred.getCompleted())
                }
                Unit
            }
            4 -> {
                // The cause is ignored, so on any completion the operation is passed to
                // previousClip.b.c.
                val previousClip = first as EvCompImpl
                val operation = second as `EvCompImpl$applyAsync$3`
                val ignored = argument as Throwable?
                previousClip.b.c(operation)
                Unit
            }
            5 -> {
                val receiver = first as HandlerContext
                // Whatever the cause, the runnable is removed from the HandlerContext's handler,
                // so a still-pending post of it will not run.
                val runnable = second as FetchTask
                val ignored = argument as Throwable?
                receiver.b.removeCallbacks(runnable)
                Unit
            }
            6 -> {
                SetCustomUserAttributeStep.a(first as StepData, second, argument as BrazeUser?)
            }
            7 -> {
                // Every pending deferred is completed with the same outcome first, and only then
                // are exactly those entries removed from state3AControl.f.
                val localPending = first as List<CompletableDeferred<Unit>>
                val state3AControl = second as State3AControl
                val error = argument as Throwable?
                if (error != null) {
                    localPending.forEach { it.completeExceptionally(error) }
                } else {
                    localPending.forEach { it.complete(Unit) }
                }
                // Only the shared list is touched while the lock on state3AControl.d is held; the
                // deferreds were already completed outside the lock.
                synchronized(state3AControl.d) {
                    state3AControl.f.removeAll(localPending)
                }
                Unit
            }
            8 -> {
                val configMap = first as HashMap<UseCase, CameraUseCaseAdapter.ConfigPair>
                val cameraInfo = second as CameraInfoInternal?
                val useCase = argument as UseCase
                // Every use case passed in must have an entry in configMap; a missing one throws
                // IllegalArgumentException.
                val configPair = requireNotNull(configMap[useCase])
                // The pair's a and b are passed with the optional cameraInfo to useCase.r, and the
                // resulting UseCaseConfig is the return value.
                val config: UseCaseConfig<*> = useCase.r(cameraInfo, configPair.a, configPair.b)
                config
            }
            9 -> {
                val removalTarget = second as JobSupport
                // The cause is ignored: the finished job is dropped from manager.x under manager.l
                // whether it succeeded, failed or was cancelled.
                val manager = first as UseCaseManager
                val ignored = argument as Throwable?
                synchronized(manager.l) {
                    manager.x.remove(removalTarget)
                }
                Unit
            }
            10 -> {
                UserJavascriptInterfaceBase.F(second as String, first as Int?, argument as BrazeUser?)
            }
            else -> {
                // Any kind above 10 handles a JsPromptResult. When result.d is set, the value in
                // result.c goes to ProxyApiRegistrar.b and the prompt is left unanswered on that
                // path.
                val impl = first as WebChromeClientProxyApi.WebChromeClientImpl
                val promptResult = second as JsPromptResult
                val result = argument as ResultCompat<*>
                if (result.d) {
                    val apiRegistrar = impl.b.a as ProxyApiRegistrar
                    val value = result.c!!
                    ProxyApiRegistrar.b(value)
                } else {
                    // Otherwise result.b is read as the reply text: a non-null value confirms the
                    // prompt with it, and null cancels it, so this path always resolves the
                    // prompt.
                    val defaultValue = result.b as String?
                    if (defaultValue != null) {
                        promptResult.confirm(defaultValue)
                    } else {
                        promptResult.cancel()
                    }
                }
                null
            }
        }
    }
}
