/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class SdkAuthenticationDataStoreProvider {
    public static String d(SdkAuthenticationDataStoreProvider p0, String p1) {
        return "d " + p0 + " " + p1;
    }
}
