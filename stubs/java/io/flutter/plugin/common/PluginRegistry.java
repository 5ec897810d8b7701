// Stand-in for the Flutter embedding's io.flutter.plugin.common.PluginRegistry (its listener
// types); not the real library.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
