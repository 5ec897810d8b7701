/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static String a(EventGDTLogger p0, SessionEvent p1) { return "a " + p0 + " " + p1; }
}
