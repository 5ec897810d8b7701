/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.sessions;

public class ProcessDataManagerImpl {
    public static String c(com.google.firebase.sessions.UuidGenerator p0) { return "c" + " " + p0; }
}
