package com.zalvevio.geocoding;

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
        int n = AndroidGeocoderLibraryPigeonProxyApiBaseCodec.e;
        switch (mode) {
            case 0:
                // Successful results are ignored; only a failure is unwrapped and passed on
                // together with the instance.
                if (result.a instanceof Result.Failure) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.l("Address", instance, Result.a(result.a));
                }
                return Unit.INSTANCE;
            case 1:
                if (result.a instanceof Result.Failure) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.l("GeographicBounds", instance, Result.a(result.a));
                }
                return Unit.INSTANCE;
            case 2:
                if (result.a instanceof Result.Failure) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.l("Build", instance, Result.a(result.a));
                }
                return Unit.INSTANCE;
            case 3:
                if (result.a instanceof Result.Failure) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.l("Geocoder", instance, Result.a(result.a));
                }
                return Unit.INSTANCE;
            default:
                if (result.a instanceof Result.Failure) {
                    AndroidGeocoderLibraryPigeonProxyApiBaseCodec.l("Locale", instance, Result.a(result.a));
                }
                // Every branch returns Unit, so the callback completes the same way whatever the
                // outcome.
                return Unit.INSTANCE;
        }
    }
}
