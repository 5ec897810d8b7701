/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The client's dropped events, by log source. */
public class ClientMetrics {
    /**
     * A map here; the library holds a LogSourceMetrics list, a time window and global metrics.
     */
    public final Map<String, List<LogEventDropped>> logSourceMetrics;

    ClientMetrics(Map<String, List<LogEventDropped>> logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }

    public static final class Builder {
        private final Map<String, List<LogEventDropped>> logSourceMetrics = new LinkedHashMap<>();

        public Builder addLogSourceMetrics(String logSource, List<LogEventDropped> dropped) {
            logSourceMetrics.put(logSource, dropped);
            return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(new LinkedHashMap<>(logSourceMetrics));
        }
    }
}
