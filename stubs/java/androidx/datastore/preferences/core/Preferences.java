// Stand-in for androidx.datastore.preferences.core.Preferences (AndroidX datastore, AAR only); not the real
// library.
package androidx.datastore.preferences.core;

public abstract class Preferences {
    /**
     * Keys compare by identity in this stub; in DataStore, two keys with the same name are equal.
     */
    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
