/*
 * Runs the Crashlytics callback classes directly, the way the library's executors and task chains
 * would, and checks what each one leaves behind. The first test pushes settings, custom keys, logs
 * and a recorded exception through runnables into one CrashlyticsCore, then reads its fields. The
 * second filters exit records by reason. The third covers the TaggedCallback continuations, the
 * deferred native component and the event serializer. Each callback's integer argument selects its
 * operation, so one class is reused with different numbers.
 */
package com.elralor.sdk;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.ApplicationExitInfo;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/** The Crashlytics callback classes, invoked as the library would invoke them. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsCallbacksTest {

    @Test
    public void theCoreKeepsTheSettingsKeysLogsAndExceptionsItsCallbacksHandIt() {
        CrashlyticsCore core = new CrashlyticsCore();
        SettingsProvider settings = new SettingsProvider();
        // The trailing 0 selects storing the settings provider on the core, which is checked by
        // identity below.
        new CrashlyticsCoreRunnable(core, settings, 0).run();
        new CrashlyticsStringRunnable(core, "screen", "face", 1).run();
        // Kind 22 merges the map into the custom keys, so "sensor" ends up beside the "screen" key
        // the string runnable set just before.
        new DispatchRunnable(22, core, Map.of("sensor", "polar")).run();
        // Kind 24 appends the string to the log list instead.
        new DispatchRunnable(24, core, "started").run();
        IllegalStateException failure = new IllegalStateException("frame");
        // The exception and its map of extra keys are stored together, keyed by the exception
        // object itself.
        new DispatchTask(core, failure, Map.of("fps", "30"), 6).run();

        assertSame(settings, core.settings);
        assertEquals(Map.of("screen", "face", "sensor", "polar"), core.customKeys);
        assertEquals(List.of("started"), core.logs);
        assertEquals(Map.of(failure, Map.of("fps", "30")), core.exceptions);
    }

    @Test
    public void exitsAreFilteredByTheirCrashReason() {
        List<ApplicationExitInfo> exits = new ArrayList<>();
        // One exit per reason (crash, native crash and ANR, in that order), so the expected
        // sublists below can be taken by index.
        for (int reason : new int[] {ApplicationExitInfo.REASON_CRASH, ApplicationExitInfo.REASON_CRASH_NATIVE,
                ApplicationExitInfo.REASON_ANR}) {
            exits.add(ApplicationExitInfoBuilder.newBuilder().setReason(reason).build());
        }
        // Filter 0 keeps only the plain crash exit and filter 1 keeps only the native crash;
        // neither keeps the ANR.
        assertEquals(exits.subList(0, 1), exits.stream().filter(new CrashExitInfoFilter(0)).collect(toList()));
        assertEquals(exits.subList(1, 2), exits.stream().filter(new CrashExitInfoFilter(1)).collect(toList()));
    }

    @Test
    public void workerContinuationsAndDeferredComponentsGetWhatTheyWereHanded() {
        List<Object> ran = new ArrayList<>();
        // Tag 9 treats the wrapped object as a Runnable and runs it when handed the task, ignoring
        // the task's result.
        new TaggedCallback(9, (Runnable) () -> ran.add("run")).then(Tasks.forResult(null));
        SuccessContinuation<String, String> save = value -> Tasks.forResult(value + " saved");
        // Tag 0 with a SuccessContinuation passes the task's result to it, so "report" comes back
        // as a task holding "report saved".
        assertEquals("report saved", ((Task<?>) new TaggedCallback(0, save).then(Tasks.forResult("report"))).getResult());

        CrashlyticsNativeComponentDeferredProxy.Component component = (id, generator, startedAt, data) ->
                ran.add(id + "@" + startedAt);
        Provider<Object> provider = () -> component;
        // Given the provider, the upload task hands its session id, generator, start time and data
        // to the component, which records "session@1700".
        new SessionEventUploadTask("session", "generator", 1700L, new StaticSessionData()).handle(provider);
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
        // For the deferred proxy, handle only keeps the provider; the identity check below
        // confirms the same instance was stored.
        new TaggedCallback(0, proxy).handle(provider);
        assertSame(provider, proxy.provider);
        // Exactly two entries: the runnable ran once, and the proxy did not invoke the component.
        assertEquals(List.of("run", "session@1700"), ran);

        SessionEvent event = new SessionEvent();
        // The logger callback turns the event into the UTF-8 bytes of its toString().
        assertArrayEquals(event.toString().getBytes(StandardCharsets.UTF_8),
                (byte[]) new TaggedCallback(0, new EventGDTLogger()).apply(event));
    }
}
