/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime;

/** Where a batch of events goes: a backend, a priority and the backend's extras. */
public class TransportContext {
    public final String backendName;
    /**
     * Priority is an int, not the library's Priority enum.
     */
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
