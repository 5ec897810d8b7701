// Stand-in for the firebase_core plugin's FlutterFirebasePluginRegistry; not the real library. No
// FlutterFire plugin registers with it in this project, so an app's plugin constants are an empty
// map and re-initializing the plugins has nothing to wait for.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public final class FlutterFirebasePluginRegistry {
    private FlutterFirebasePluginRegistry() {
    }

    /** The registered plugins' constants for app, gathered on the plugins' pool. */
    public static Task<Map<String, Object>> getPluginConstantsForFirebaseApp(FirebaseApp app) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        FlutterFirebasePlugin.cachedThreadPool.execute(() -> b(app, source));
        @SuppressWarnings("unchecked")
        Task<Map<String, Object>> task = (Task<Map<String, Object>>) (Task<?>) source.getTask();
        return task;
    }

    /** Re-initializes the registered plugins, then completes source with null. */
    public static void a(TaskCompletionSource<Object> source) {
        source.setResult(null);
    }

    /** Completes source with the registered plugins' constants for app, by channel name. */
    public static void b(FirebaseApp app, TaskCompletionSource<Object> source) {
        Map<String, Object> constants = new HashMap<>();
        source.setResult(constants);
    }
}
