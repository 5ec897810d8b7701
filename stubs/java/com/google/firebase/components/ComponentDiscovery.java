/* Stand-in for Firebase components; not the real library. Discovery hands out the registrar whose
 * class it was given by name, made with that class's no-argument constructor, or null, with a
 * warning, when the app has no such class. Only what this project calls. */
package com.google.firebase.components;

public class ComponentDiscovery {
    public static Object a(String registrarClassName) {
        try {
            return Class.forName(registrarClassName).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            android.util.Log.w("ComponentDiscovery", "Class " + registrarClassName + " is not found.");
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate " + registrarClassName, e);
        }
    }
}
