/*
 * Consumer that relays one kind of host event to a FragmentManager: configuration changes, memory
 * trim levels, multi-window changes or picture-in-picture changes. The id fixed at construction
 * picks the kind for each instance.
 */
package com.elralor.sdk;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer {
    public final int id;
    public final FragmentManager manager;

    public FragmentConsumer(FragmentManager fragmentManager, int id) {
        this.id = id;
        this.manager = fragmentManager;
    }

    /**
     * value must match the id: 0 a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo,
     * others a PictureInPictureModeChangedInfo. Each branch forwards only when M() returns true,
     * always with recursive false.
     */
    @Override
    public final void accept(Object value) {
        boolean recursive = false;
        int kind = this.id;
        if (kind == 0) {
            Configuration configuration = (Configuration) value;
            FragmentManager fragmentManager = this.manager;
            if (fragmentManager.M()) {
                fragmentManager.j(recursive, configuration);
            }
        } else if (kind == 1) {
            // A null Integer throws NullPointerException on unboxing, but only after M() returns
            // true, because && stops before intValue() otherwise.
            Integer num = (Integer) value;
            FragmentManager fragmentManager = this.manager;
            // Only TRIM_MEMORY_COMPLETE is forwarded; any other level, such as
            // TRIM_MEMORY_UI_HIDDEN, is dropped even when M() is true.
            if (fragmentManager.M() && num.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                fragmentManager.n(recursive);
            }
        } else if (kind == 2) {
            // The info object is dereferenced before M() is checked, so a null value throws even
            // when nothing would be forwarded.
            boolean inMultiWindow = ((MultiWindowModeChangedInfo) value).a;
            FragmentManager fragmentManager = this.manager;
            if (fragmentManager.M()) {
                fragmentManager.o(inMultiWindow, recursive);
            }
        } else {
            boolean inPictureInPicture = ((PictureInPictureModeChangedInfo) value).a;
            FragmentManager fragmentManager = this.manager;
            if (fragmentManager.M()) {
                fragmentManager.t(inPictureInPicture, recursive);
            }
        }
    }
}
