/*
 * Runs the FlutterFire core, analytics and crashlytics tasks directly, as their plugins would
 * schedule them, and reads each outcome from a TaskCompletionSource. defaultApp gives all tests
 * one default app, created at most once per process, and CrashlyticsMessageHandlerTest uses it
 * too. In the second test the steps are ordered: collection is turned off before the constants are
 * read, so the constants reflect the toggle. It is then turned back on.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.CoreFirebaseOptions;
import io.flutter.plugins.firebase.core.CoreInitializeResponse;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.crashlytics.generated.CrashlyticsResultCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FlutterFire core, analytics and crashlytics tasks, run as their plugins run them. */
@RunWith(RobolectricTestRunner.class)
public class FlutterFireTasksTest {

    /** The default app, initialized once per test process. */
    static FirebaseApp defaultApp() {
        // getInstance throws IllegalStateException while no default app exists, which sends
        // control to initializeApp; later calls find the app and return it.
        try {
            return FirebaseApp.getInstance();
        } catch (IllegalStateException notYet) {
            // The app is created under "[DEFAULT]", so it is the one that getInstance returns on
            // later calls.
            return FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                    new FirebaseOptions.Builder().setApiKey("key").setApplicationId("1:app").build(), "[DEFAULT]");
        }
    }

    @Test
    public void initializeAppAnswersTheAppWithItsOptionsAndPluginConstants() throws Exception {
        CoreFirebaseOptions options = new CoreFirebaseOptions();
        options.a = "key";
        options.b = "1:app";
        options.c_3 = "sender";
        options.d = "project";
        options.g = "bucket";
        TaskCompletionSource<Object> initialized = new TaskCompletionSource<>();
        // The task initializes an app named "secondary" from the options and completes the source
        // with the response, instead of returning it.
        new DeferredTask(RuntimeEnvironment.getApplication(), options, "secondary", initialized, new FlutterFirebaseCorePlugin()).run();

        CoreInitializeResponse response = (CoreInitializeResponse) initialized.getTask().getResult();
        assertEquals("secondary", response.name);
        // The five option fields set above come back unchanged in the response's options.
        assertEquals(List.of("key", "1:app", "sender", "project", "bucket"),
                List.of(response.options.a, response.options.b, response.options.c_3, response.options.d, response.options.g));
        // No plugin registered constants here, so the map is empty.
        assertEquals(Map.of(), response.pluginConstants);

        // Without a context the plugin is detached: the task fails, run() does not throw.
        TaskCompletionSource<Object> detached = new TaskCompletionSource<>();
        new DeferredTask(null, options, "detached", detached, new FlutterFirebaseCorePlugin()).run();
        // The failure is delivered only through the task's exception.
        assertEquals("FlutterFirebaseCorePlugin is not attached to an engine", detached.getTask().getException().getMessage());
    }

    @Test
    public void collectionTogglesReachFirebaseAndCrashlyticsConstantsFollowThem() {
        FlutterFirebaseCrashlyticsPlugin crashlytics = new FlutterFirebaseCrashlyticsPlugin();
        List<Object> replies = new ArrayList<>();
        defaultApp();
        // Turning collection off replies through the callback with a one-element list holding the
        // new state.
        new FirebaseToggleRunnable(false, new CrashlyticsResultCallback(replies::add, 7), crashlytics).run();
        assertEquals(List.of(List.of(false)), replies);

        TaskCompletionSource<Object> constants = new TaskCompletionSource<>();
        new FirebaseInitTask(defaultApp(), crashlytics, constants).run();
        // Read after the toggle, the constants report collection as disabled.
        assertEquals(Map.of("isCrashlyticsCollectionEnabled", false), constants.getTask().getResult());
        // Collection is turned back on, since the default app is shared with other tests in the
        // process.
        new FirebaseToggleRunnable(true, new CrashlyticsResultCallback(replies::add, 7), crashlytics).run();

        TaskCompletionSource<Object> analytics = new TaskCompletionSource<>();
        // The analytics toggle takes its arguments in a different order and completes the source
        // with null.
        new FirebaseToggleRunnable(new FlutterFirebaseAnalyticsPlugin(), true, analytics).run();
        assertNull(analytics.getTask().getResult());

        TaskCompletionSource<Object> emptyConstants = new TaskCompletionSource<>();
        // Type 0 completes the source with an empty constants map.
        new TaskResultRunnable(0, emptyConstants).run();
        assertEquals(Map.of(), emptyConstants.getTask().getResult());
        // Other types hand the source to the plugin registry, which re-initializes the plugins.
        TaskCompletionSource<Object> reinitialized = new TaskCompletionSource<>();
        new TaskResultRunnable(3, reinitialized).run();
        assertNull(reinitialized.getTask().getResult());
    }
}
