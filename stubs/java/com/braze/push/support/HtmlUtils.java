/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push.support;

public class HtmlUtils {
    public static String a() { return "a"; }
}
