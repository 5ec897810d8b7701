package com.zalvevio.geocoding;

import com.elralor.sdk.KotlinResults;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that logs a failed result for one proxy type; mode picks the type name, and any mode
 * other than 0 to 3 is treated as Locale.
 */
public final class ProxyApiErrorLogger implements Function1 {
    public final int mode;
    public final Object instance;

    public ProxyApiErrorLogger(int mode, Object instance) {
        this.mode = mode;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        switch (mode) {
            case 0:
                // Successful results are ignored; only a failure is unwrapped and passed on
                // together with the instance.
                if (KotlinResults.exceptionOf(result) != null) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.logNewInstanceFailure("Address", instance, KotlinResults.exceptionOf(result));
                }
                return Unit.INSTANCE;
            case 1:
                if (KotlinResults.exceptionOf(result) != null) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.logNewInstanceFailure("GeographicBounds", instance, KotlinResults.exceptionOf(result));
                }
                return Unit.INSTANCE;
            case 2:
                if (KotlinResults.exceptionOf(result) != null) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.logNewInstanceFailure("Build", instance, KotlinResults.exceptionOf(result));
                }
                return Unit.INSTANCE;
            case 3:
                if (KotlinResults.exceptionOf(result) != null) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.logNewInstanceFailure("Geocoder", instance, KotlinResults.exceptionOf(result));
                }
                return Unit.INSTANCE;
            default:
                if (KotlinResults.exceptionOf(result) != null) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.logNewInstanceFailure("Locale", instance, KotlinResults.exceptionOf(result));
                }
                // Every branch returns Unit, so the callback completes the same way whatever the
                // outcome.
                return Unit.INSTANCE;
        }
    }
}
