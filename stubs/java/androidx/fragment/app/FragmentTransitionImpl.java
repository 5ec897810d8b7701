// Stand-in for androidx.fragment.app.FragmentTransitionImpl (AndroidX fragment, AAR only); not the real library.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public abstract class FragmentTransitionImpl {
    /** Fills the rect with the view's bounds on screen. */
    public static void g(View view, Rect epicenter) {
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // This stub takes the untransformed width and height at the view's screen position;
            // AndroidX fragment maps the bounds through each view's matrix up to the root.
            epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
