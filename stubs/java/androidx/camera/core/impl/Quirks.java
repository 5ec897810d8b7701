// Stand-in for androidx.camera.core.impl.Quirks (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import java.util.List;

public final class Quirks {
    private final List<Object> quirks;

    public Quirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** Whether a quirk of the class is present. */
    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
