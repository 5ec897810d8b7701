/*
 * Drives several multi-purpose dispatchers the way the wrapped libraries would call them, under
 * Robolectric so Android services and an in-memory SQLite database are available. Each test builds
 * the library object a dispatcher wraps and picks a branch with the integer passed to the
 * constructor. It then checks the outcome against an event sink, a sort order, a renderer array,
 * stored counts or the direct library call. The tests share no state; each one builds its own
 * objects.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.exoplayer.Renderer;
import com.braze.storage.h0;
import com.braze.storage.t;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.huawei.hms.hihealth.data.SampleSection;
import com.ryanheise.just_audio.AudioPlayer;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import dev.fluttercommunity.plus.connectivity.Connectivity;
import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;
import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The dispatchers that serve several libraries, invoked as those libraries would. */
@RunWith(RobolectricTestRunner.class)
public class MixedDispatchersTest {

    @Test
    public void cleanupRunnableSendsTheActiveNetworkToTheEventSink() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadowed manager reports the active network as having internet and wifi transport,
        // which is what the receiver turns into the event value.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        List<Object> sent = new ArrayList<>();
        ConnectivityBroadcastReceiver receiver = new ConnectivityBroadcastReceiver(new Connectivity(manager));
        // The sink keeps only success events, so an error or end of stream would show up as a
        // mismatch in the final list rather than as a failure here.
        receiver.onListen(null, new EventChannel.EventSink() {
            @Override public void success(Object event) { sent.add(event); }
            @Override public void error(String code, String message, Object details) {}
            @Override public void endOfStream() {}
        });

        new CleanupRunnable(10, receiver).run();
        // One event is expected, and it is itself a list of transport names; with only the wifi
        // transport set, it holds just "wifi".
        assertEquals(Arrays.asList(Arrays.asList("wifi")), sent);
    }

    @Test
    public void switchingComparatorSortsByTheLibraryOrder() {
        SampleSection late = new SampleSection(null, 9_000, 10_000, 1);
        SampleSection early = new SampleSection(null, 1_000, 2_000, 2);
        List<SampleSection> sections = new ArrayList<>(Arrays.asList(late, early));
        // Kind 0 orders sections by time: early spans 1000 to 2000 and late spans 9000 to 10000,
        // so early comes first whether start or end is compared.
        sections.sort(new SwitchingComparator(0));
        assertEquals(Arrays.asList(early, late), sections);

        List<Integer> sizes = new ArrayList<>(Arrays.asList(7, -1, 3));
        // Kind 6 compares integers in plain ascending order, negatives included: 7, -1, 3 becomes
        // -1, 3, 7.
        sizes.sort(new SwitchingComparator(6));
        assertEquals(Arrays.asList(-1, 3, 7), sizes);
    }

    @Test
    public void observerRendererFollowsTheDefaultRenderers() {
        Renderer[] renderers = new ObserverRenderersFactory(new AudioPlayer(RuntimeEnvironment.getApplication()))
                .a(null, null, null, null, null);
        assertEquals(1, renderers.length);
        assertTrue(renderers[0] instanceof AudioPlayer.ObserverRenderer);
    }

    @Test
    public void droppedPayloadsAreCountedInTheStoreUntilTheirMetricsAreCleared() {
        // The store wraps an in-memory database that holds only the dropped-event table, and the
        // table is created before any task runs so the writes have somewhere to land.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        Uploader uploader = new Uploader();
        SQLiteEventStore store = new SQLiteEventStore(db);
        uploader.i = store;
        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("log-source", 3);
        // The same map is changed between the two tasks: 3 is recorded first, then the entry is
        // replaced with 2, and the store must add both into one row, 3 + 2 = 5.
        new PictureCaptureTask(uploader, dropped).execute();
        dropped.put("log-source", 2);
        new PictureCaptureTask(uploader, dropped).execute();

        // Kind 28 on the store reads the metrics back as ClientMetrics, grouped by log source.
        List<LogEventDropped> counts = ((ClientMetrics) new MultiCallbackAdapter2(28, store).execute())
                .logSourceMetrics.get("log-source");
        assertEquals(1, counts.size());
        assertEquals(5, counts.get(0).eventsDroppedCount);
        // INVALID_PAYLOD is the library's own constant name; both drops are filed under this one
        // reason, which is why a single entry is expected.
        assertEquals(LogEventDropped.Reason.INVALID_PAYLOD, counts.get(0).reason);
        // Kind 27 on the uploader clears the stored metrics, so the next read finds no log source
        // at all.
        new MultiCallbackAdapter2(27, uploader).execute();
        assertTrue(((ClientMetrics) new MultiCallbackAdapter2(28, store).execute()).logSourceMetrics.isEmpty());
    }

    @Test
    public void suppliersReturnWhatTheirLibraryCallGives() {
        Preferences.Key<String> key = new Preferences.Key<>("user");
        // Each supplier must give a value equal to the library call it wraps; the OAuth factory
        // below must also be the identical instance.
        assertEquals(h0.b("value", key), new StorageCall("value", key, 2).invoke());
        assertEquals(t.b(key), new PreferencesKeyFunction(key, 1).invoke());
        assertSame(DiffDevOAuthFactory.getDiffDevOAuth(), new ConfigSupplier(6).invoke());
        int requestCode = (Integer) new MiscSupplier(0).invoke();
        // The request code is only bounded from below, so any value of at least 65536 passes.
        assertTrue(requestCode >= 65536);
    }
}
