/*
 * Routes the just_audio method channel through AudioPlayerResultRunnable on a real engine. Kind 2,
 * used for disposeAllPlayers, answers an empty map; kind 3, used for anything else, answers
 * not-implemented.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerResultRunnableTest {

    @Test
    public void answersWithAnEmptyMapOrNotImplemented() {
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        new MethodChannel(dart, "com.ryanheise.just_audio.methods").setMethodCallHandler((call, result) ->
                new AudioPlayerResultRunnable(result, call.method.equals("disposeAllPlayers") ? 2 : 3).run());

        // Read without waiting: the handler runs the runnable inline, so the reply is already set.
        assertEquals(Map.of(), dart.invokeMethod("com.ryanheise.just_audio.methods", "disposeAllPlayers", null).value);
        assertTrue(dart.invokeMethod("com.ryanheise.just_audio.methods", "unknown", null).notImplemented);
    }
}
