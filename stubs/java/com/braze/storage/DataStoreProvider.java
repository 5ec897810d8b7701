/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class DataStoreProvider {
    public static String c(com.braze.enums.DataStoreKey p0, Object p1) {
        return "c " + p0 + " " + p1;
    }
    public static String a(com.braze.enums.DataStoreKey p0, Object p1) {
        return "a " + p0 + " " + p1;
    }
    public static class Companion {
        public static String a() { return "a"; }
    }
}
