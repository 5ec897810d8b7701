/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class SdkEnablementDataStoreProvider {
    public static String d(SdkEnablementDataStoreProvider p0) { return "d " + p0; }
}
