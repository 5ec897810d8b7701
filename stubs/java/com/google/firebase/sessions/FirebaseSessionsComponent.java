/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.sessions;

public class FirebaseSessionsComponent {
    public static class MainModule {
        public static class Companion {
            public static String c(Object p0) { return "c" + " " + p0; }
            public static String a(android.content.Context p0) { return "a" + " " + p0; }
            public static String b(android.content.Context p0) { return "b" + " " + p0; }
        }
    }
}
