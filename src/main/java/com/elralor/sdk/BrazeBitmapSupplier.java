/*
 * Defers one of four library calls behind the Kotlin Function0 interface, so a caller can pass it
 * around and run it later through invoke. A constructor records a payload object, two ints and a
 * selector. When invoke runs, the selector chooses the target and decides how the payload is cast.
 * If the payload type does not match the selector, that cast throws ClassCastException inside
 * invoke, not at construction.
 */
package com.elralor.sdk;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class BrazeBitmapSupplier implements Function0 {
    public final int firstArg;
    public final Object payload;
    public final int secondArg;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 2:
                Http2Connection connection = (Http2Connection) payload;
                try {
                    // Only IOException is caught here. The true flag and both ints are passed
                    // through unchanged, and any other exception propagates out of invoke.
                    connection.w.i(firstArg, secondArg, true);
                } catch (IOException e) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    // PROTOCOL_ERROR is passed as both error codes, together with the caught
                    // exception. Selector 2 then still returns Unit.INSTANCE, so the caller cannot
                    // tell from the result whether the call failed.
                    connection.a(code, code, e);
                }

                return Unit.INSTANCE;
            case 1:
                Month month = (Month) payload;
                return BrazeUser.z(firstArg, month, secondArg);
            case 0:
                return BrazeImageUtils.r((BitmapFactory.Options) payload, firstArg, secondArg);
            // Every selector other than 0, 1 and 2, negatives included, lands here and needs a
            // com.braze.requests.util.b payload.
            default:
                return com.braze.requests.util.b.a((com.braze.requests.util.b) payload, firstArg, secondArg);
        }
    }

    /**
     * Fixes the selector to 1, so the Month payload always reaches the BrazeUser.z branch.
     */
    public BrazeBitmapSupplier(int firstArg, Month month, int secondArg) {
        this.selector = 1;
        this.payload = month;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public BrazeBitmapSupplier(Object payload, int firstArg, int secondArg, int selector) {
        this.selector = selector;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
