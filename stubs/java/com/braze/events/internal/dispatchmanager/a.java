/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.events.internal.dispatchmanager;

public class a {
    public static String a() { return "a"; }
}
