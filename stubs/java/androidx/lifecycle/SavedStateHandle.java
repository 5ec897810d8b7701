// Stand-in for androidx.lifecycle.SavedStateHandle (AndroidX lifecycle, AAR only); not the real library.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandle {
    /** The handle's saved state; nothing is kept in it here. */
    public static Bundle a(SavedStateHandle handle) {
        return new Bundle();
    }
}
