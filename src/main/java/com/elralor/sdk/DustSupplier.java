/*
 * Defers a call on a single source object until invoke() runs. Modes 0, 1 and 2 select the static
 * methods b, c and d of the same class, and every other mode falls back to a. The result comes
 * back unchanged as Object.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class DustSupplier implements Function0 {
    public final int mode;
    public final com.braze.communication.dust.h source;

    public DustSupplier(com.braze.communication.dust.h source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> com.braze.communication.dust.h.b(source);
            case 1 -> com.braze.communication.dust.h.c(source);
            case 2 -> com.braze.communication.dust.h.d(source);
            default -> com.braze.communication.dust.h.a(source);
        };
    }
}
