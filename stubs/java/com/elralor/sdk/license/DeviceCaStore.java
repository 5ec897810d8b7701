// Stand-in for the host (Robolectric on a JVM): the device's CA key store "AndroidCAStore", which
// Android provides and the JVM lacks; not a real device's store. It registers Android's own
// TrustedCertificateKeyStoreSpi under that name, as the device would have it, for the start and the tests.
package com.elralor.sdk.license;

import java.security.Provider;
import java.security.Security;

/** The device's CA store, which the JVM host lacks: Android's own implementation, as a provider. */
public final class DeviceCaStore {
    public static void install() {
        if (Security.getProvider("AndroidCAStore") == null) {
            Security.addProvider(new Provider("AndroidCAStore", "1", "device CA store") {{
                put("KeyStore.AndroidCAStore", "com.android.org.conscrypt.TrustedCertificateKeyStoreSpi");
            }});
        }
    }
}
