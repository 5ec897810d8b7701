/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}
