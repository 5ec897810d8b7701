/*
 * Drives the Crashlytics host API end to end. A message handler per method name is registered on a
 * DartExecutor, messages are sent as the Dart side would send them, and the replies and the state
 * of FirebaseCrashlytics are checked. Every handler wraps the same plugin and receives its
 * method's index in METHODS as its kind. Most replies arrive synchronously, while recordError and
 * crash depend on pumping the Robolectric main looper.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.firebase.crashlytics.generated.GeneratedAndroidFirebaseCrashlyticsPigeonCodec;
import io.flutter.plugins.firebase.crashlytics.generated.RecordErrorRequest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Crashlytics host API, called from the Dart side of the engine. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsMessageHandlerTest {
    /**
     * The index of each name becomes the handler's kind, so reordering this array changes which
     * operation each channel performs.
     */
    private static final String[] METHODS = {"setCustomKey", "checkForUnsentReports", "crash", "deleteUnsentReports",
            "didCrashOnPreviousExecution", "recordError", "log", "sendUnsentReports", "setCrashlyticsCollectionEnabled",
            "setUserIdentifier"};
    /**
     * One codec serves both the channels and the sends, so arguments and replies are encoded and
     * decoded the same way.
     */
    private final GeneratedAndroidFirebaseCrashlyticsPigeonCodec codec = new GeneratedAndroidFirebaseCrashlyticsPigeonCodec();
    private final DartExecutor dart = new DartExecutor();

    @Test
    public void eachCallRunsOnThePluginAndRepliesThroughItsChannel() throws Exception {
        FlutterFirebaseCrashlyticsPlugin plugin = new FlutterFirebaseCrashlyticsPlugin();
        for (int kind = 0; kind < METHODS.length; kind++) {
            // Channel names are "crashlytics." plus the method name, matching the names that
            // call() sends to.
            new BasicMessageChannel<>(dart, "crashlytics." + METHODS[kind], codec).setMessageHandler(new CrashlyticsMessageHandler(plugin, kind));
        }
        // Creates the default app if this process has none yet; FirebaseCrashlytics.getInstance()
        // on the next line relies on it.
        FlutterFireTasksTest.defaultApp();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // A void host method replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), call("setCustomKey", List.of("screen", "scan")));
        assertEquals(Collections.singletonList(null), call("log", List.of("measuring")));
        assertEquals(Collections.singletonList(null), call("setUserIdentifier", List.of("user-7")));
        assertEquals("scan", crashlytics.customKeys.get("screen"));
        assertEquals("measuring", crashlytics.logs.get(crashlytics.logs.size() - 1));
        assertEquals("user-7", crashlytics.userId);

        // recordError answers on the main looper; the recorded error waits as an unsent report.
        DartExecutor.DartReply recorded = dart.send("crashlytics.recordError", codec, List.of(new RecordErrorRequest("StateError: no camera", "while starting")));
        // Polls at most 200 rounds of 5 ms, about one second, and idles the main looper each round
        // so the posted reply can run.
        for (int wait = 0; wait < 200 && !recorded.isDone(); wait++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(recorded.isDone());
        assertEquals(Collections.singletonList(null), recorded.value);
        // The recorded message is the reason, a colon and a space, then the exception text.
        assertEquals("while starting: StateError: no camera", crashlytics.unsentReports.get(0).getMessage());
        // The unsent report left by recordError makes this true; after sendUnsentReports the same
        // check returns false.
        assertEquals(List.of(true), call("checkForUnsentReports", null));
        assertEquals(Collections.singletonList(null), call("sendUnsentReports", null));
        assertEquals(List.of(false), call("checkForUnsentReports", null));
        assertEquals(List.of(false), call("didCrashOnPreviousExecution", null));

        // The reply echoes the flag just set, so false and then true shows that each call took
        // effect.
        assertEquals(List.of(false), call("setCrashlyticsCollectionEnabled", List.of(false)));
        assertEquals(List.of(true), call("setCrashlyticsCollectionEnabled", List.of(true)));

        // crash never replies: its test crash is thrown on the calling looper 50 ms later.
        DartExecutor.DartReply crash = dart.send("crashlytics.crash", codec, null);
        // Advancing 49 ms leaves the crash pending; the next single millisecond reaches the 50 ms
        // mark, and the thrown crash surfaces out of idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)));
        // The handler never replies to crash, so the reply stays unfinished even after the crash
        // fired.
        assertFalse(crash.isDone());
    }

    /**
     * Sends one message, fails the test if no reply arrives within 1000 ms, and returns the
     * decoded reply list.
     */
    private Object call(String method, List<?> arguments) throws InterruptedException {
        DartExecutor.DartReply reply = dart.send("crashlytics." + method, codec, arguments);
        assertTrue(reply.await(1000));
        return reply.value;
    }
}
