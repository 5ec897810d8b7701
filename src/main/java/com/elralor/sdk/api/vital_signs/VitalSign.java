/*
 * Exposes a measured vital sign's type code and its untyped value.
 */
package com.elralor.sdk.api.vital_signs;

/**
 * A measured vital sign: its type (one of {@link VitalSignTypes}) and its value.
 */
public interface VitalSign {
    @VitalSignType
    long getType();

    Object getValue();
}
