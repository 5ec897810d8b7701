/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework.queue;

public class i {
    public static String b(com.braze.requests.framework.h p0, long p1) {
        return "b " + p0 + " " + p1;
    }
    public static String c(com.braze.requests.framework.h p0, long p1) {
        return "c " + p0 + " " + p1;
    }
}
