/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.sessions;

public class SessionData {
    public static String a() { return "a"; }
}
