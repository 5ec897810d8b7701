/*
 * Firebase ComponentFactory that builds one component from a container by delegating to one of
 * eleven static registrar functions, chosen by id. Id 0 goes to the user-agent publisher and ids 1
 * to 4 to four executor functions. Id 5 goes to installations, ids 6 and 7 to sessions, and ids 8
 * and 9 to transport. Every other id, negative or above 9, reaches TransportRegistrar.a.
 */
package com.elralor.sdk;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int id;

    /**
     * id is stored unchecked and read again on every create() call, so one instance always yields
     * the same kind of component.
     */
    public ComponentRegistrarFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.id) {
            case 0:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 8:
                return TransportRegistrar.c(componentContainer);
            case 9:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
