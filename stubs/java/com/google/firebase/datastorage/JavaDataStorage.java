/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.datastorage;

public class JavaDataStorage {
    public static String a(JavaDataStorage p0, android.content.Context p1) {
        return "a " + p0 + " " + p1;
    }
    public static String b(JavaDataStorage p0, androidx.datastore.core.CorruptionException p1) {
        return "b " + p0 + " " + p1;
    }
}
