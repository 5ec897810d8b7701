/* Stand-in for Google datatransport; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public Object b;
    public Object c;
}
