/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static String a(com.google.firebase.sessions.EventGDTLogger p0, com.google.firebase.sessions.SessionEvent p1) { return "a" + " " + p0 + " " + p1; }
}
