package com.elralor.sdk;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import org.junit.Test;

public class FirebaseComponentsTest {

    @Test
    public void factoriesAndProvidersAnswerWithTheComponentTheirIdPicks() {
        ComponentContainer container = new ComponentContainer();
        assertEquals(ExecutorsRegistrar.g(container), new ComponentRegistrarFactory(1).create(container));
        // Ids past the listed ones all reach the last registrar call.
        assertEquals(TransportRegistrar.a(container), new ComponentRegistrarFactory(42).create(container));
        assertEquals(ComponentDiscovery.a("name"), new FirebaseProvider(0, "name").get());
    }
}
