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
     * p1 must have the type its kind expects, or the cast throws ClassCastException; kinds 2 and
     * above post their work to the main thread.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return BrazePlugin.h(result, p1 as BrazeUser)
            1 -> {
                val triedToAuthorize = p1 as Boolean
                result?.success(triedToAuthorize)
            }
            2 -> {
                val parameters = p1 as MobileScannerStartParameters
                Handler(
                    Looper.getMainLooper()
                )
                    .post(
                        SdkTaskRunner(4, result, parameters)
                    )
            }
            else -> {
                // Any kind other than 0, 1 or 2 takes this error path.
                val e = p1 as Exception
                Handler(
                    Looper.getMainLooper()
                )
                    .post(
                        SdkTaskRunner(5, e, result)
                    )
            }
        }
        return Unit
    }
}
