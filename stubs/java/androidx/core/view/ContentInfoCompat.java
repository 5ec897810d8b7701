// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX core, AAR only); not the real library.
package androidx.core.view;

import android.content.ClipData;

public final class ContentInfoCompat {
    public final ClipData clip;

    public ContentInfoCompat(ClipData clip) {
        this.clip = clip;
    }
}
