/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.firebase.transport;

/** How many events of one log source were dropped, and why. */
public class LogEventDropped {
    public final long eventsDroppedCount;
    public final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    /**
     * One constant here, unlike the library's several reasons.
     */
    public enum Reason {
        INVALID_PAYLOD
    }
}
