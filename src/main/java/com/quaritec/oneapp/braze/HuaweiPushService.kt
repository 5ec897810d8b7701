/*
 * Hands Huawei push traffic to Braze: each received message's data map goes to Braze's Huawei
 * handler, and each new token is registered with the Braze instance for this service.
 */
package com.quaritec.oneapp.braze

import android.util.Log
import com.braze.Braze
import com.braze.push.BrazeHuaweiPushHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuaweiPushService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        Log.i(TAG, "onMessageReceived $message")

        // A null message passes a null map here; the returned flag only decides whether the extra
        // log line is written.
        val handledByBraze = BrazeHuaweiPushHandler.handleHmsRemoteMessageData(this, message?.dataOfMap)

        if (handledByBraze) {
            Log.i(TAG, "Huawei push notification ${message?.dataOfMap} handled by Braze")
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        Log.i(TAG, "Register Huawei token $token with Braze")
        Braze.getInstance(this).setRegisteredPushToken(token)
    }

    companion object {
        // Log tag is the companion object's default string form
        val TAG: String = toString()
    }
}
