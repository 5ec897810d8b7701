/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static String c(com.google.firebase.components.ComponentContainer p0) { return "c" + " " + p0; }
    public static String b(com.google.firebase.components.ComponentContainer p0) { return "b" + " " + p0; }
    public static String a(com.google.firebase.components.ComponentContainer p0) { return "a" + " " + p0; }
}
