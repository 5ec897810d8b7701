/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class PushDeliveryDataStoreProvider {
    public static String d(com.braze.storage.PushDeliveryDataStoreProvider p0) { return "d" + " " + p0; }
    public static class Companion {
        public static String d(java.util.LinkedHashMap p0) { return "d" + " " + p0; }
        public static String a() { return "a"; }
        public static String c() { return "c"; }
    }
}
