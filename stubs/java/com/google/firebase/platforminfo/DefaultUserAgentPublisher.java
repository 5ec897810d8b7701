/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.platforminfo;

public class DefaultUserAgentPublisher {
    public static String a(com.google.firebase.components.ComponentContainer p0) { return "a" + " " + p0; }
}
