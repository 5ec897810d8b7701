/*
 * Adapts a Kotlin Function0 to MethodChannel.Result. The reply's value, any error code and
 * details, and a missing Dart handler are all ignored, so callback runs once for every outcome.
 */
package com.prireren.flutter_foreground_task.service;

import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.functions.Function0;

/** Runs callback once the Dart side has handled a method call, whatever it answered. */
public final class ForegroundTask$invokeMethod$callback$1 implements MethodChannel.Result {
    /**
     * The callback's return value is discarded by each method below.
     */
    private final Function0<?> callback;

    public ForegroundTask$invokeMethod$callback$1(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void success(Object result) {
        callback.invoke();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        callback.invoke();
    }

    @Override
    public void notImplemented() {
        callback.invoke();
    }
}
