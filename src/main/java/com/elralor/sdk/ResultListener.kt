/*
 * Adapts Google Play and Huawei task listeners and a Braze value callback onto one Kotlin
 * callback, with kind choosing what the failure and success paths pass to it. A finished Google
 * task reaches the callback as a Result, never as a raw value.
 */
package com.elralor.sdk

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener

class ResultListener(val kind: Int, val callback: (Any?) -> Unit) : OnCompleteListener<Any?>, OnFailureListener,
    OnSuccessListener<Any?>, com.google.android.gms.tasks.OnFailureListener, IValueCallback<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val outcome: Result<Any?> = if (task.isSuccessful) {
            Result.success(task.result)
        } else {
            val exception = task.exception
            // A failed task with no exception, such as a cancelled one, still yields a failure
            // carrying a generic exception.
            Result.failure(exception ?: Exception("Unknown error"))
        }
        callback.invoke(outcome)
    }

    override fun onFailure(exception: Exception) {
        // Kind 1 reduces any failure to false; other kinds pass the localized message, or the
        // exception's toString when that message is null.
        when (kind) {
            1 -> {
                callback.invoke(false)
            }
            else -> {
                var localizedMessage = exception.localizedMessage
                if (localizedMessage == null) {
                    localizedMessage = exception.toString()
                }
                callback.invoke(localizedMessage)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // result must be a Boolean here, else ClassCastException.
            2 -> this.callback.invoke(result as Boolean)
            else -> UserJavascriptInterfaceBase.Companion.a(this.callback, result as BrazeUser)
        }
    }
}
