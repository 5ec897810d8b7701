/* Stand-in for Firebase data storage; not the real library. Holds only what this project calls.
 * b is the corruption handler: corrupt data is replaced by empty preferences. a gives the migrations
 * for the Context it is handed: none, as this project keeps no earlier store to migrate from. */
package com.google.firebase.datastorage;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

public class JavaDataStorage {
    public static List<Object> a(JavaDataStorage storage, android.content.Context context) {
        return Collections.emptyList();
    }

    public static Preferences b(JavaDataStorage storage, CorruptionException exception) {
        return new Preferences() {};
    }
}
