/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.tracing;

public class ComponentMonitor {
    public static String a(java.lang.String p0, com.google.firebase.components.Component p1, com.google.firebase.components.ComponentContainer p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
