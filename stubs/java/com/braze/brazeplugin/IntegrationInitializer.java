// Stand-in for the braze_plugin Flutter plugin's IntegrationInitializer (its Braze event
// handlers); not the real library. The events are Braze SDK objects, taken as Object; the
// stand-in has no plugin to hand them to.
package com.braze.brazeplugin;

public final class IntegrationInitializer {
    private IntegrationInitializer() {
    }

    public static void a(Object featureFlagsUpdatedEvent) {
    }

    public static void b(Object contentCardsUpdatedEvent) {
    }

    public static void c(Object bannersUpdatedEvent) {
    }

    public static void d(Object brazePushEvent) {
    }
}
