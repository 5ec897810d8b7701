/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests.framework.queue;

public class d {
    public static String a(com.braze.requests.m p0) { return "a" + " " + p0; }
}
