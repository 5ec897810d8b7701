/*
 * Carries one licence-manager result as a type code and an untyped value. Readers must branch on
 * type before casting value, or the cast fails with ClassCastException.
 */
package com.elralor.sdk.license;

/**
 * A message of the licence manager: its type and its value. Type 0 is a refusal whose value is the
 * Integer error code; type 1 gives the licence's details, a SessionConfig3; type 5 means there is
 * no licence manager (any more). The native manager builds it through this constructor.
 */
public final class LicenseMessage {
    public final int type;
    public final Object value;

    public LicenseMessage(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
