/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.sessions;

public class FirebaseSessionsComponent {
    public static class MainModule {
        public static class Companion {
            public static String c(Object p0) { return "c " + p0; }
            public static String a(android.content.Context p0) { return "a " + p0; }
            public static String b(android.content.Context p0) { return "b " + p0; }
        }
    }
}
