// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX core, AAR only); not the real library.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);
    }
}
