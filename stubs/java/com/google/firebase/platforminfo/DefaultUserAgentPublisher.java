/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.platforminfo;

public class DefaultUserAgentPublisher {
    public static String a(com.google.firebase.components.ComponentContainer p0) {
        return "a " + p0;
    }
}
