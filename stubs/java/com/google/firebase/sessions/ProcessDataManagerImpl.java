/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.sessions;

public class ProcessDataManagerImpl {
    public static String c(UuidGenerator p0) { return "c " + p0; }
}
