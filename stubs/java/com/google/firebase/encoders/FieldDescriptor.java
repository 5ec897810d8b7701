/* Stand-in for Firebase encoders; not the real library. A field descriptor keeps its name and the
 * properties given to its builder. Only what this project calls or overrides. */
package com.google.firebase.encoders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FieldDescriptor {
    private final String name;
    private final List<Object> properties;

    private FieldDescriptor(String name, List<Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        private final String name;
        private final List<Object> properties = new ArrayList<>();

        private Builder(String name) {
            this.name = name;
        }

        /**
         * Keeps any object, duplicates too; Firebase's takes annotations keyed by type, so a later
         * one replaces an earlier.
         */
        public Builder withProperty(Object property) {
            properties.add(property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name,
                    Collections.unmodifiableList(new ArrayList<>(properties)));
        }
    }
}
