// Stand-in for the Flutter embedding's ActivityPluginBinding; not the real library. It keeps the
// activity and the activity-result listeners the plugins add.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityPluginBinding {
    private final Activity activity;
    private final List<PluginRegistry.ActivityResultListener> activityResultListeners = new CopyOnWriteArrayList<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    /** Hands an activity result to the listeners until one consumes it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // This stops at the first listener that returns true, whereas the real binding calls every
        // listener and returns whether any consumed the result.
        for (PluginRegistry.ActivityResultListener listener : activityResultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
