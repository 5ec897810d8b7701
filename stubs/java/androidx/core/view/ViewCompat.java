// Stand-in for androidx.core.view.ViewCompat (AndroidX core, AAR only); not the real library.
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
