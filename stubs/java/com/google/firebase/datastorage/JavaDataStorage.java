/* Stand-in for Firebase data storage; not the real library. Holds only what this project calls.
 * b is the corruption handler: corrupt data is replaced by empty preferences. What a makes of the
 * Context it is handed cannot be told from this project's code, so it still answers with its name
 * and arguments. */
package com.google.firebase.datastorage;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;

public class JavaDataStorage {
    public static String a(JavaDataStorage p0, android.content.Context p1) {
        return "a " + p0 + " " + p1;
    }

    public static Preferences b(JavaDataStorage storage, CorruptionException exception) {
        return new Preferences() {};
    }
}
