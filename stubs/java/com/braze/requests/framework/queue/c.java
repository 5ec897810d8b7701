/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework.queue;

public class c {
    public static String a(com.braze.requests.framework.h p0, long p1,
            com.braze.requests.framework.h p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
    public static String a(com.braze.requests.f p0, com.braze.requests.framework.h p1) {
        return "a " + p0 + " " + p1;
    }
}
