/* Stand-in for Firebase installations; not the real library. The component is the installations
 * instance of the app in the container. Only what this project calls. */
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(ComponentContainer container) {
        return FirebaseInstallations.e(container.get(FirebaseApp.class));
    }
}
