/*
 * Invokes Firebase component factories, providers and encoders as the component runtime would. A
 * single map-backed ComponentContainer is filled step by step: context and app first, then the
 * executor a factory produces, then the version component. This order lets later factories fetch
 * what earlier ones created. The integer given to each factory, creator, provider or function
 * chooses what it builds. The second test checks the JSON value encoders, and that both object
 * encoders refuse a type they have no encoder for.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firebase's component factories, providers and encoders, invoked as the component runtime would. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseComponentsTest {

    @Test
    public void factoriesAndProvidersBuildTheirComponentsFromTheContainer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A named app, so this test leaves the shared default app alone.
        FirebaseApp app = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().build(), "components");
        Map<Object, Object> components = new HashMap<>();
        components.put(Context.class, context);
        components.put(FirebaseApp.class, app);
        // The container reads from this map, so entries added later are visible to factories
        // invoked after them.
        ComponentContainer container = new ComponentContainer(components);
        // Factory 1 yields an executor, and the submit below shows it actually runs work.
        ExecutorService executor = (ExecutorService) new ComponentRegistrarFactory(1).create(container);
        assertEquals("ran", executor.submit(() -> "ran").get());
        // The executor is stored under this key, which the FirebaseComponentFactory instances
        // below are given to look it up.
        Qualified executorKey = new Qualified();
        components.put(executorKey, executor);
        LibraryVersionComponent.VersionExtractor<Context> extractor = Context::getPackageName;
        // Kind 1 pairs the extractor with the name "sdk"; the result is stored under "version" for
        // the user-agent factory to read.
        components.put("version", new ComponentCreator(1, extractor, "sdk").create(container));
        assertEquals("sdk/" + context.getPackageName(),
                ((DefaultUserAgentPublisher) new ComponentRegistrarFactory(0).create(container)).userAgent);
        Component component = new Component(c -> c.get(FirebaseApp.class));
        // Kind 0 runs the component's factory lambda against the container, which returns the app.
        assertSame(app, new ComponentCreator(0, component, "tag").create(container));
        assertSame(executor, ((DefaultHeartBeatController) new FirebaseComponentFactory(0, executorKey).create(container)).executor);
        FirebaseMessaging messaging = (FirebaseMessaging) new FirebaseComponentFactory(1, executorKey).create(container);
        assertSame(app, messaging.app);
        assertSame(executor, messaging.executor);
        TaskCompletionSource<Object> token = new TaskCompletionSource<>();
        // Kind 0 asks messaging for a token; the token task ends with a failure whose message is
        // SERVICE_NOT_AVAILABLE, while run() returns normally.
        new FirebaseTaskRunner(messaging, token, 0).run();
        assertEquals("SERVICE_NOT_AVAILABLE", token.getTask().getException().getMessage());
        // Kind 2 yields the process-wide FirebaseCrashlytics instance.
        assertSame(FirebaseCrashlytics.getInstance(), new FirebaseComponentFactory(2, new CrashlyticsRegistrar()).create(container));
        // The provider and the factory must yield the very same object.
        assertSame(new FirebaseProvider(1, app).get(), new ComponentRegistrarFactory(5).create(container));
        // Kind 0 instantiates a registrar from its class name; a name that cannot be loaded yields
        // null instead of an exception.
        assertTrue(new FirebaseProvider(0, CrashlyticsRegistrar.class.getName()).get() instanceof CrashlyticsRegistrar);
        assertNull(new FirebaseProvider(0, "com.google.firebase.perf.FirebasePerfRegistrar").get());
        // Given a CorruptionException, kind 0 returns Preferences instead of rethrowing.
        assertTrue(new DataStorageFunction(null, 0).invoke(new CorruptionException("bad", null)) instanceof Preferences);
    }

    @Test
    public void encodersWriteValuesAsJsonAndRefuseObjectsWithoutAnEncoder() {
        ValueEncoderContext value = new ValueEncoderContext();
        new JsonValueEncoder(0).encode("a\"b", value);
        new JsonValueEncoder(1).encode(true, value);
        // Both encoders append to one context with no separator: the string is quoted with its
        // inner quote escaped, and the boolean is written bare.
        assertEquals("\"a\\\"b\"true", value.toString());
        // Both kinds must refuse a StringBuilder with the same message naming its class.
        for (int kind = 0; kind < 2; kind++) {
            JsonOrProtoObjectEncoder encoder = new JsonOrProtoObjectEncoder(kind);
            EncodingException refused = assertThrows(EncodingException.class,
                    () -> encoder.encode(new StringBuilder(), new ObjectEncoderContext()));
            assertEquals("Couldn't find encoder for type java.lang.StringBuilder", refused.getMessage());
        }
    }
}
