/*
 * Adapts a WebView ValueCallback to task: kind 0 casts the value to Boolean?, any other kind to
 * String?, and either is passed wrapped in a successful Result.
 */
package com.elralor.sdk

import android.webkit.ValueCallback

/** Basic [ValueCallback] that simply invokes [task] */
class ResultValueCallback<T>(
    @JvmField val kind: Int,
    @JvmField val task: Function1<Result<Any?>, Any?>,
) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        when (kind) {
            0 -> {
                val flag = value as Boolean?
                task.invoke(Result.success(flag))
            }
            else -> {
                val text = value as String?
                task.invoke(Result.success(text))
            }
        }
    }
}
