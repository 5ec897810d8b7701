/*
 * Checks that the foreground task, started and stopped over the flutter_foreground_task method
 * channel, sends onStart, then one onRepeatEvent per interval, then onDestroy. It also checks that
 * it tells the plugin's lifecycle listeners who started it. The Dart executor keeps every message
 * sent to Dart on that channel for the whole test. The helpers therefore decode the full list each
 * time, and the message indexes keep counting up across the start, the stop and the later system
 * start.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.prireren.flutter_foreground_task.FlutterForegroundTaskPlugin;
import com.prireren.flutter_foreground_task.FlutterForegroundTaskStarter;
import com.prireren.flutter_foreground_task.models.ForegroundServiceStatus;
import com.prireren.flutter_foreground_task.service.ForegroundTask;
import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTaskCallbackTest {

    @Test
    public void theTaskStartsThenRepeatsUntilStoppedAndTellsWhoStartedIt() {
        // Setting up MainActivity registers the plugins on its engine, so the plugin can be
        // fetched from the engine and does not need to be built here.
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        DartExecutor dart = engine.getDartExecutor();
        FlutterForegroundTaskPlugin plugin =
                (FlutterForegroundTaskPlugin) engine.getPlugins().get(FlutterForegroundTaskPlugin.class);
        List<FlutterForegroundTaskStarter> starters = new ArrayList<>();
        // Every starter the plugin reports is appended in order, so the first entry comes from
        // startService and the second from the task built at the end.
        plugin.lifecycleListeners.add(starters::add);

        // The interval is in milliseconds, and startService answers true when the service starts.
        assertEquals(true, dart.invokeMethod("flutter_foreground_task", "startService", Map.of("interval", 1000)).value);
        // With a 1000 ms interval, 2500 ms of main-looper time covers repeats at 1000 and 2000 ms,
        // so exactly two onRepeatEvent calls follow onStart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of("onStart", "onRepeatEvent", "onRepeatEvent"), methodsToDart(dart));
        // onStart's argument is the starter as an ordinal, as the system case below checks; a
        // start over the channel sends 0.
        assertEquals(0, call(dart, 0).arguments);
        assertEquals(List.of(FlutterForegroundTaskStarter.DEVELOPER), starters);

        // The reply is ignored; only the messages sent to Dart afterwards are checked.
        dart.invokeMethod("flutter_foreground_task", "stopService", null);
        // Idling for 5000 ms, five intervals, still adds only onDestroy, which shows that stopping
        // the service ended the repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of("onStart", "onRepeatEvent", "onRepeatEvent", "onDestroy"), methodsToDart(dart));

        // Started by any other action, the task counts as started by the system.
        new ForegroundTask(new ForegroundServiceStatus("android.intent.action.BOOT_COMPLETED"),
                new MethodChannel(dart, "flutter_foreground_task"), plugin.lifecycleListeners, 1000);
        // Messages 0 to 3 are the ones already checked, so this task's onStart is message 4. It is
        // sent while the task is being built, because the test idles nothing before reading it.
        assertEquals(FlutterForegroundTaskStarter.SYSTEM.ordinal(), call(dart, 4).arguments);
        // The listener list handed to the task is the plugin's own, so the same recorder sees the
        // second starter.
        assertEquals(FlutterForegroundTaskStarter.SYSTEM, starters.get(1));
    }

    /**
     * Returns the index-th call sent to Dart on the channel, counting from the first message of
     * the test.
     */
    private static MethodCall call(DartExecutor dart, int index) {
        // duplicate() gives decoding its own position, so the stored buffer stays unread and can
        // be decoded again by later helper calls.
        return StandardMethodCodec.INSTANCE.decodeMethodCall(dart.messagesToDart("flutter_foreground_task").get(index).duplicate());
    }

    /**
     * Lists the method names of all calls sent on the channel so far, oldest first.
     */
    private static List<String> methodsToDart(DartExecutor dart) {
        List<String> methods = new ArrayList<>();
        for (ByteBuffer message : dart.messagesToDart("flutter_foreground_task")) {
            // Decodes a duplicate so that each later call can read the same buffers again from the
            // start.
            methods.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message.duplicate()).method);
        }
        return methods;
    }
}
