package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesMessageHandlerTest {
    private static final String API = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";

    @Test
    public void storesReadsAndRemovesValuesForTheDartSide() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        LegacySharedPreferencesPlugin plugin = new LegacySharedPreferencesPlugin();
        engine.getPlugins().add(plugin);
        String[] methods = {"remove", "setBool", "setString", "setInt", "setDouble", "setEncodedStringList", "clear", "getAll"};
        for (int variant = 0; variant < methods.length; variant++) {
            new BasicMessageChannel<>(engine.getDartExecutor(), API + methods[variant], StandardMessageCodec.INSTANCE)
                    .setMessageHandler(new SharedPreferencesMessageHandler(plugin, variant));
        }
        DartExecutor dart = engine.getDartExecutor();

        assertEquals(List.of(true), send(dart, "setBool", Arrays.asList("flutter.on", true)));
        assertEquals(List.of(true), send(dart, "setInt", Arrays.asList("flutter.count", 5_000_000_000L)));
        assertEquals(List.of(true), send(dart, "setDouble", Arrays.asList("flutter.level", 2.5)));
        assertEquals(List.of(true), send(dart, "setEncodedStringList", Arrays.asList("flutter.name", "Ann")));
        assertEquals(List.of(Map.of("flutter.on", true, "flutter.count", 5_000_000_000L, "flutter.level", 2.5, "flutter.name", "Ann")),
                send(dart, "getAll", Arrays.asList("flutter.", null)));
        assertEquals("Ann", plugin.preferences.getString("flutter.name", null));

        assertEquals(List.of(true), send(dart, "remove", List.of("flutter.name")));
        assertEquals(List.of(true), send(dart, "clear", Arrays.asList("flutter.", List.of("flutter.on"))));
        assertEquals(List.of(Map.of("flutter.count", 5_000_000_000L, "flutter.level", 2.5)),
                send(dart, "getAll", Arrays.asList("flutter.", null)));

        // A null value fails inside the call and comes back as an error reply [code, message, details].
        List<?> error = (List<?>) send(dart, "setBool", Arrays.asList("flutter.on", null));
        assertEquals(3, error.size());
        assertTrue(((String) error.get(0)).startsWith("java.lang.NullPointerException"));
    }

    private static Object send(DartExecutor dart, String method, List<?> arguments) {
        DartExecutor.DartReply reply = dart.send(API + method, StandardMessageCodec.INSTANCE, (Object) arguments);
        assertTrue(reply.isDone());
        return reply.value;
    }
}
