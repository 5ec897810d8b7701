/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class DustDataStoreProvider {
    public static String d(com.braze.storage.DustDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
}
