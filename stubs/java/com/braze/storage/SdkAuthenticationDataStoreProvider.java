/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class SdkAuthenticationDataStoreProvider {
    public static String d(com.braze.storage.SdkAuthenticationDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
}
