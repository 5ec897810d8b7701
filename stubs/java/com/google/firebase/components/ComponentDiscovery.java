/* Stand-in for Firebase components; not the real library. Discovery hands out the registrar whose
 * class it was given by name, made with that class's no-argument constructor. Only what this
 * project calls. */
package com.google.firebase.components;

public class ComponentDiscovery {
    public static Object a(String registrarClassName) {
        try {
            return Class.forName(registrarClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate " + registrarClassName, e);
        }
    }
}
