// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment, AAR only); not the real library.
// Keeps what the host activity's dispatches hand it, for its fragments.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Bundle;

public class FragmentManager {
    public boolean hasFragments;
    public Configuration configuration;
    public int lowMemoryDispatches;
    public boolean inMultiWindowMode;
    public boolean inPictureInPictureMode;

    /** Whether there is a fragment to dispatch to. */
    public boolean M() {
        return hasFragments;
    }

    /** Dispatches a configuration change. */
    public void j(boolean recursive, Configuration newConfig) {
        configuration = newConfig;
    }

    /** Dispatches low memory. */
    public void n(boolean recursive) {
        lowMemoryDispatches++;
    }

    /** Dispatches a multi-window mode change. */
    public void o(boolean isInMultiWindowMode, boolean recursive) {
        inMultiWindowMode = isInMultiWindowMode;
    }

    /** Dispatches a picture-in-picture mode change. */
    public void t(boolean isInPictureInPictureMode, boolean recursive) {
        inPictureInPictureMode = isInPictureInPictureMode;
    }

    /** Saves the fragments' state. */
    public Bundle V() {
        Bundle state = new Bundle();
        state.putBoolean("multiWindow", inMultiWindowMode);
        state.putBoolean("pictureInPicture", inPictureInPictureMode);
        return state;
    }
}
