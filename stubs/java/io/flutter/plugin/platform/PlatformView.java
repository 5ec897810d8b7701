// Stand-in for the Flutter embedding's PlatformView; not the real library.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
