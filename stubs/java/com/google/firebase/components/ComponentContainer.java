/* Stand-in for Firebase components; not the real library. The container a component factory is
 * handed: it keeps the components it was made with by key (a Class or a Qualified) and looks them
 * up. Only what this project's factories call. */
package com.google.firebase.components;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    private final Map<Object, Object> components;

    public ComponentContainer(Map<Object, Object> components) {
        this.components = components;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Object key) {
        return (T) components.get(key);
    }

    /** Every component of the given type, whatever its key. */
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components.values()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
