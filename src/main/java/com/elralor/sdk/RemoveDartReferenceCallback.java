package com.elralor.sdk;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 to 2 log the same failure message for the identifier, and modes 3 and up delegate to
 * other functions.
 */
public final class RemoveDartReferenceCallback implements Function1 {
    public final int mode;
    public final long identifier;

    public RemoveDartReferenceCallback(long identifier, int mode) {
        this.mode = mode;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0:
                // Only failures are logged; a success is silent and still returns Unit.
                if (KotlinResults.exceptionOf(object) != null) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return Unit.INSTANCE;
            case 1:
                if (KotlinResults.exceptionOf(object) != null) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return Unit.INSTANCE;
            case 2:
                if (KotlinResults.exceptionOf(object) != null) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return Unit.INSTANCE;
            case 3:
                // In modes 3 and up the argument is cast to a different type, so a mismatched
                // argument throws ClassCastException.
                return com.braze.requests.framework.b.b(identifier, (com.braze.requests.framework.h) object);
            default:
                return com.braze.requests.framework.g.b(identifier, (com.braze.requests.framework.b) object);
        }
    }
}
