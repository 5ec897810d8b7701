/*
 * Firebase component factory whose create call depends on kind. Kind 0 casts owner to a Component
 * and passes the tag, that component and the container to ComponentMonitor.a. Any other kind casts
 * owner to a LibraryVersionComponent.VersionExtractor and passes the same tag and container to
 * LibraryVersionComponent.a.
 */
package com.elralor.sdk;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final int kind;
    public final String tag;
    public final Object owner;

    /**
     * owner must match the type that kind expects, or create throws ClassCastException.
     */
    public ComponentCreator(int kind, Object owner, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                Component component = (Component) owner;
                return ComponentMonitor.a(tag, component, container);
            default:
                LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) owner;
                return LibraryVersionComponent.a(tag, extractor, container);
        }
    }
}
