package com.elralor.sdk

import android.os.Handler
import android.os.Looper
import com.braze.BrazeUser
import com.braze.brazeplugin.BrazePlugin
import dev.steenbakker.mobile_scanner.objects.MobileScannerStartParameters
import io.flutter.plugin.common.MethodChannel

/**
 * Callback that hands its value on to a MethodChannel result, chosen by [kind].
 */
internal class ResultRouter(
    private val result: MethodChannel.Result?,
    private val kind: Int,
): (Any?) -> Any? {
    /**
     * value must have the type its kind expects, or the cast throws ClassCastException; kinds 2 and
     * above post their work to the main thread.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return BrazePlugin.h(result, value as BrazeUser)
            1 -> {
                val triedToAuthorize = value as Boolean
                result?.success(triedToAuthorize)
            }
            2 -> {
                val parameters = value as MobileScannerStartParameters
                Handler(
                    Looper.getMainLooper()
                )
                    .post(
                        SdkTaskRunner(4, result, parameters)
                    )
            }
            else -> {
                // Any kind other than 0, 1 or 2 takes this error path.
                val error = value as Exception
                Handler(
                    Looper.getMainLooper()
                )
                    .post(
                        SdkTaskRunner(5, error, result)
                    )
            }
        }
        return Unit
    }
}
