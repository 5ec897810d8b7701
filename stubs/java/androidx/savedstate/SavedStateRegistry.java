// Stand-in for androidx.savedstate.SavedStateRegistry (AndroidX savedstate, AAR only); not the real library.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    public interface SavedStateProvider {
        /** Saves the provider's state. */
        Bundle a();
    }
}
