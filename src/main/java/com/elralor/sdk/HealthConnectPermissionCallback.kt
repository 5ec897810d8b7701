/*
 * Answers a Health Connect permission request over the Flutter method channel. It replies true
 * when any permission string is returned and false for an empty set, and logs the outcome either
 * way.
 */
package com.elralor.sdk

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import cachet.plugins.health.ResultWrapper
import io.flutter.plugin.common.MethodChannel

class HealthConnectPermissionCallback(val wrapper: ResultWrapper) :
    ActivityResultCallback<Set<String?>> {

    override fun onActivityResult(granted: Set<String?>) {
        val result: MethodChannel.Result? = wrapper.result
        // Even one granted permission counts as success. If the wrapper's result is null, no reply
        // is sent, but the log line is still written.
        if (granted.isNotEmpty()) {
            result?.success(true)
            Log.i("FLUTTER_HEALTH", "Access Granted (Health Connect)!")
        } else {
            result?.success(false)
            Log.i("FLUTTER_HEALTH", "Access Denied (Health Connect)!")
        }
    }
}
