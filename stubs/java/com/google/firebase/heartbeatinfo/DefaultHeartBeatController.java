/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    public static String c(com.google.firebase.components.Qualified p0,
            com.google.firebase.components.ComponentContainer p1) {
        return "c " + p0 + " " + p1;
    }
}
