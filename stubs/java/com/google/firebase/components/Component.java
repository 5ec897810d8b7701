/* Stand-in for Firebase components; not the real library. A component keeps the factory that
 * makes its instance. Only what this project calls. */
package com.google.firebase.components;

public class Component {
    public final ComponentFactory<?> factory;

    public Component(ComponentFactory<?> factory) {
        this.factory = factory;
    }
}
