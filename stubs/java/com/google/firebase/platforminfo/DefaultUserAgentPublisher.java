/* Stand-in for Firebase platform info; not the real library. The publisher's user agent lists
 * each library version component in the container as name/version, space-separated. Only what this
 * project calls. */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

import java.util.StringJoiner;

public class DefaultUserAgentPublisher {
    public final String userAgent;

    private DefaultUserAgentPublisher(String userAgent) {
        this.userAgent = userAgent;
    }

    public static DefaultUserAgentPublisher a(ComponentContainer container) {
        StringJoiner userAgent = new StringJoiner(" ");
        // Reads only the container's set; the library's publisher also appends versions from its
        // global registrar.
        for (LibraryVersionComponent library : container.setOf(LibraryVersionComponent.class)) {
            userAgent.add(library.name + "/" + library.version);
        }
        return new DefaultUserAgentPublisher(userAgent.toString());
    }
}
