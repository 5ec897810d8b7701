/* Stand-in for Google datatransport; not the real library. Only what this project calls or overrides. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public Object b;
    public Object c;
}
