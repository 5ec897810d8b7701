package com.elralor.sdk.session;

import com.elralor.sdk.api.vital_signs.VitalSignsResults;

/**
 * The FINAL_RESULTS payload: the {@link com.elralor.sdk.api.vital_signs.VitalSignsResults} and, in
 * errorCode, the error code the measurement ended with (null when it ended without one).
 */
public class VitalSignsResultEntry {
    /**
     * Both references are fixed after construction. errorCode is boxed and may be null.
     */
    public final VitalSignsResults results;
    public final Integer errorCode;

    public VitalSignsResultEntry(final VitalSignsResults results, final Integer errorCode) {
        this.results = results;
        this.errorCode = errorCode;
    }
}
