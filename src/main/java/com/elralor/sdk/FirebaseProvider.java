/*
 * Firebase Provider whose get() computes its value on demand from the stored argument. Id 0 casts
 * the argument to a String for ComponentDiscovery.a, and any other id casts it to a FirebaseApp
 * for FirebaseInstallations.e.
 */
package com.elralor.sdk;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseProvider implements Provider {
    public final int id;
    public final Object argument;

    /**
     * The runtime type of argument must suit id, or get() throws ClassCastException.
     */
    public FirebaseProvider(int id, Object argument) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ComponentDiscovery.a((String) this.argument);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.argument);
        }
    }
}
