/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public class JobInfoScheduler {
    /** The contexts scheduled so far, in order. */
    public final List<TransportContext> scheduled = new ArrayList<>();

    /**
     * Only records it; the library schedules an Android job.
     */
    public void a(TransportContext context, int attemptNumber, boolean force) {
        scheduled.add(context);
    }
}
