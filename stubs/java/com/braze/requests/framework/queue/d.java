/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework.queue;

public class d {
    public static String a(com.braze.requests.m p0) { return "a " + p0; }
}
