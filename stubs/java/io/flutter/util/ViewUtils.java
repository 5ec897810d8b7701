// Stand-in for the Flutter embedding's io.flutter.util.ViewUtils (its visitor type); not the real
// library.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface ViewVisitor {
        boolean a(View view);
    }
}
