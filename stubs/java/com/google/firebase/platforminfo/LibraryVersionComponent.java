/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public static String a(String p0,
            com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor p1,
            com.google.firebase.components.ComponentContainer p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
    public static interface VersionExtractor {
    }
}
