/* Stand-in for Firebase messaging; not the real library. The component is a messaging instance
 * for the app in the container, with the executor the given key names there. Only what this
 * project calls. */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(Qualified executorKey, ComponentContainer container) {
        return new FirebaseMessaging(container.get(FirebaseApp.class), container.get(executorKey));
    }
}
