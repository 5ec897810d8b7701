/*
 * Runs MainActivity under Robolectric to check two things: it builds a Flutter engine bound to
 * itself, and destroying it detaches the plugins and stops a running foreground task. Channels are
 * called through the engine's DartExecutor as Dart would call them. The messages sent back toward
 * Dart are decoded to see which callbacks ran.
 */
package com.quaritec.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMethodCodec;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndConfiguresItsEngine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getFlutterEngine());
        assertSame(activity, activity.getFlutterEngine().getContext());
    }

    @Test
    public void destroyingItDetachesThePluginsAndStopsTheForegroundTask() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DartExecutor dart = controller.get().getFlutterEngine().getDartExecutor();
        // With a 1000 ms interval, the 1500 ms idle below lets onStart and exactly one
        // onRepeatEvent run.
        dart.invokeMethod("flutter_foreground_task", "startService", Map.of("interval", 1000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        controller.destroy();
        // Had the task outlived destroy, these 3000 ms would add repeats at 2000, 3000 and 4000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(dart.invokeMethod("immersive", "isNavigationBarHidden", null).notImplemented);
        assertEquals(List.of("onStart", "onRepeatEvent", "onDestroy"), dart.messagesToDart("flutter_foreground_task").stream()
                .map(message -> StandardMethodCodec.INSTANCE.decodeMethodCall(message.duplicate()).method).collect(Collectors.toList()));
    }
}
