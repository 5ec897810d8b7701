/* Stand-in for Firebase tracing; not the real library. Makes a component's instance with its
 * factory and the container, inside a system trace section named by the tag. Only what this project
 * calls. */
package com.google.firebase.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public class ComponentMonitor {
    public static Object a(String tag, Component component, ComponentContainer container) {
        Trace.beginSection(tag);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
