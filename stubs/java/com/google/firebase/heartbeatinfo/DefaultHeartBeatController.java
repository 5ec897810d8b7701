/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    public static String c(com.google.firebase.components.Qualified p0, com.google.firebase.components.ComponentContainer p1) { return "c" + " " + p0 + " " + p1; }
}
