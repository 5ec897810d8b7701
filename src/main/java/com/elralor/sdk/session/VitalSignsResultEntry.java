package com.elralor.sdk.session;

import com.elralor.sdk.api.vital_signs.VitalSignsResults;

/**
 * The FINAL_RESULTS payload: the {@link com.elralor.sdk.api.vital_signs.VitalSignsResults} and, in
 * count, the error code the measurement ended with (null when it ended without one).
 */
public class VitalSignsResultEntry {
    /**
     * Both references are fixed after construction. count is boxed and may be null.
     */
    public final VitalSignsResults results;
    public final Integer count;

    public VitalSignsResultEntry(final VitalSignsResults results, final Integer count) {
        this.results = results;
        this.count = count;
    }
}
