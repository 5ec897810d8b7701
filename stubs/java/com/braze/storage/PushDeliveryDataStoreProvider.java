/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class PushDeliveryDataStoreProvider {
    public static String d(PushDeliveryDataStoreProvider p0) { return "d " + p0; }
    public static class Companion {
        public static String d(java.util.LinkedHashMap p0) { return "d " + p0; }
        public static String a() { return "a"; }
        public static String c() { return "c"; }
    }
}
