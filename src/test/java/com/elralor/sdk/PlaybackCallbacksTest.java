/*
 * Feeds ExoPlayer-style events through small runnables, consumers and listeners, and records where
 * each one lands. Recorder implements every listener interface involved and logs each call as a
 * list of a tag and its arguments, so one ordered list shows both routing and argument passing.
 * Captions does the same for caption samples written to a track output. Further tests cover DASH
 * manifest steps, bandwidth totals in media metrics, and the suppliers, metadata predicate and
 * thread factory that an integer kind selects.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.ts.SeiReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackCallbacksTest {

    /**
     * One object stands in for every listener so that all events, whatever their interface, append
     * to the same list in the order they arrive.
     */
    static final class Recorder implements AudioRendererEventListener, VideoRendererEventListener,
            DrmSessionEventListener, MediaSourceEventListener, Player.Listener,
            MediaCodecAdapter.OnFrameRenderedListener, AudioSource.AudioSourceCallback {
        final List<List<Object>> calls = new ArrayList<>();

        /**
         * Arrays.asList turns the varargs array into a list, so a recorded call compares element
         * by element with the expected list, nulls and boxed numbers included.
         */
        void add(Object... call) { calls.add(Arrays.asList(call)); }

        @Override public void p(int w, MediaSource.MediaPeriodId id, LoadEventInfo i, MediaLoadData d) { add("p", w, id, i, d); }
        @Override public void L(int w, MediaSource.MediaPeriodId id, LoadEventInfo i, MediaLoadData d) { add("L", w, id, i, d); }
        @Override public void H(int w, MediaSource.MediaPeriodId id, LoadEventInfo i, MediaLoadData d, IOException e, boolean c) { add("H", w, id, i, d, e, c); }
        @Override public void D(int w, MediaSource.MediaPeriodId id) { add("D", w, id); }
        @Override public void r(int w, MediaSource.MediaPeriodId id) { add("r", w, id); }
        @Override public void onSkipSilenceEnabledChanged(boolean enabled) { add("skipSilence", enabled); }
        @Override public void a(boolean silenced) { add("silenced", silenced); }
        /**
         * The muted and audioError members exist only to satisfy the interfaces; the expected list
         * has no entry for either, so any call to them fails the test.
         */
        @Override public void b(boolean muted) { add("muted", muted); }
        @Override public void onError(Throwable t) { add("audioError", t); }
        @Override public void s(DecoderCounters counters) { add("s", counters); }
        @Override public void w(DecoderCounters counters) { add("w", counters); }
        @Override public void o(int frames, long timeMs) { add("o", frames, timeMs); }
        @Override public void i(int frames, long timeMs) { add("i", frames, timeMs); }
        @Override public void a(long presentationTimeUs) { add("frame", presentationTimeUs); }
        @Override public void e(boolean flag) { add("e", flag); }
    }

    @Test
    public void eachCallbackReachesItsListenerMember() {
        Recorder r = new Recorder();
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId();
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        IOException error = new IOException("load failed");
        DecoderCounters counters = new DecoderCounters();
        // The dispatchers carry window indexes 2 and 3 and the period, which each event must pass
        // on unchanged; the recorded 2 and 3 show that it does.
        MediaSourceEventListener.EventDispatcher sources = new MediaSourceEventListener.EventDispatcher(2, period);
        DrmSessionEventListener.EventDispatcher drm = new DrmSessionEventListener.EventDispatcher(3, period);
        VideoRendererEventListener.EventDispatcher video = new VideoRendererEventListener.EventDispatcher(r);
        ListenerSet<Object> players = new ListenerSet<>();
        players.add(r);

        new LoadEventConsumer(sources, info, data, 0).accept(r);
        new LoadEventConsumer(sources, info, data, 1).accept(r);
        new LoadErrorConsumer(sources, info, data, error, true).accept(r);
        new DrmEventRunnable(drm, r, 0).run();
        new DrmEventRunnable(drm, r, 1).run();
        // The first audio runnable goes through a dispatcher built on the recorder, while the
        // second is handed the recorder itself; both reach it, with kind 0 giving the skip-silence
        // change and kind 1 the silenced flag.
        new AudioEventRunnable(new AudioRendererEventListener.EventDispatcher(r), 0, true).run();
        new AudioEventRunnable(r, 1, false).run();
        new VideoDecoderCountersRunnable(video, counters, 0).run();
        new VideoDecoderCountersRunnable(video, counters, 1).run();
        // The two constructors take frames and time in opposite orders, but the listener always
        // receives frames first: (5, 10L) records o(5, 10) and (20L, 7) records i(7, 20).
        new VideoEventRunnable(video, 5, 10L).run();
        new VideoEventRunnable(video, 20L, 7).run();
        // Only the presentation time 1234 reaches the recorder; the third argument, 99, is not
        // passed on, and a null codec adapter is accepted.
        new FrameRenderedListener(null, r).onFrameRendered(null, 1234L, 99L);
        // Sent through the listener set, the event built with true reaches the recorder, its only
        // member, as e(true).
        players.f(-1, new PlayerListenerEvent(true));

        // The expected order is the call order above, so a callback routed to the wrong member
        // shows up as a changed tag at its position.
        assertEquals(Arrays.asList(
                Arrays.asList("p", 2, period, info, data),
                Arrays.asList("L", 2, period, info, data),
                Arrays.asList("H", 2, period, info, data, error, true),
                Arrays.asList("D", 3, period),
                Arrays.asList("r", 3, period),
                Arrays.asList("skipSilence", true),
                Arrays.asList("silenced", false),
                Arrays.asList("s", counters),
                Arrays.asList("w", counters),
                Arrays.asList("o", 5, 10L),
                Arrays.asList("i", 7, 20L),
                Arrays.asList("frame", 1234L),
                Arrays.asList("e", true)), r.calls);
    }

    /** Keeps each sample as "time flags bytes". */
    static final class Captions implements TrackOutput {
        /**
         * Each string holds the sample time, the flags and the sample bytes in lowercase hex,
         * joined by spaces.
         */
        final List<String> samples = new ArrayList<>();
        /**
         * Holds only the bytes of the last sampleData call, and sampleMetadata formats from index
         * 0 and ignores offset, so each sample must arrive whole in one sampleData call just
         * before its metadata.
         */
        private byte[] data;

        @Override public void format(Format format) { }
        @Override public void sampleData(ParsableByteArray buffer, int length) { data = new byte[length]; buffer.readBytes(data, 0, length); }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            samples.add(timeUs + " " + flags + " " + HexFormat.of().formatHex(data, 0, size));
        }
    }

    @Test
    public void captionSeiPayloadsReachEachTrackOutput() {
        // A pic_timing message (skipped), then ATSC A/53 cc_data under ITU-T T.35 with two triplets, the trailing byte.
        byte[] sei = HexFormat.of().parseHex("010100" + "0411" + "b500314741393403" + "42ff" + "fc9420fc942c" + "ff" + "80");
        Captions first = new Captions(), second = new Captions(), third = new Captions();
        FragmentedMp4Extractor mp4 = new FragmentedMp4Extractor();
        mp4.L = new TrackOutput[] {first, second};
        // TaggedCallback kind 0 writes the caption sample to every track output of the extractor,
        // so both first and second receive it.
        new TaggedCallback(0, mp4).consume(1000L, new ParsableByteArray(sei));
        SeiReader reader = new SeiReader();
        reader.b = new TrackOutput[] {third};
        // MultiCallbackAdapter2 kind 0 does the same through a SEI reader, with its own timestamp.
        new MultiCallbackAdapter2(0, reader).consume(2000L, new ParsableByteArray(sei));
        // Expected: time 1000, flags 1 and the six bytes of the two triplets; the skipped message
        // and the trailing byte leave no sample of their own.
        assertEquals(List.of("1000 1 fc9420fc942c"), first.samples);
        assertEquals(first.samples, second.samples);
        assertEquals(List.of("2000 1 fc9420fc942c"), third.samples);
        // A message whose size runs past the unit's end is skipped with the rest of the unit.
        new TaggedCallback(0, mp4).consume(3000L, new ParsableByteArray(HexFormat.of().parseHex("0420b5003147413934034280")));
        assertEquals(1, first.samples.size());
    }

    @Test
    public void dashRefreshesAndKeepsAFailedManifestStep() {
        List<String> steps = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("bad manifest");
        // The overridden steps record their order, and the processing step throws so the test can
        // see where the failure is kept.
        DashMediaSource source = new DashMediaSource() {
            @Override public void C() { steps.add("load"); }
            @Override public void A(boolean scheduleRefresh) { steps.add("process " + scheduleRefresh); throw failure; }
        };
        // Kind 0 runs the load step and kind 1 runs the processing step with refresh scheduling
        // off, as the recorded "process false" shows.
        new DashSourceTask(source, 0).run();
        new DashSourceTask(source, 1).run();
        assertEquals(Arrays.asList("load", "process false"), steps);
        // run() returns normally even though the step threw: the exception is kept on the source,
        // wrapped, and its cause is the very failure that was thrown.
        assertSame(failure, source.C.getCause());
    }

    @Test
    public void bandwidthEstimatesAddUpPerPeriod() {
        MediaMetricsListener metrics = new MediaMetricsListener((timeline, id) -> "session-1");
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        // The metrics listener is registered on the collector, so updates sent through the
        // collector reach it without a player.
        collector.q.add(metrics);
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(null, new MediaSource.MediaPeriodId());
        // Two updates for the same event time add up under one session: 200 + 100 = 300 in the
        // first total and 500 + 300 = 800 in the second.
        collector.U(time, 1006, new MediaMetricsUpdate(time, 200, 500L, 0L));
        collector.U(time, 1006, new MediaMetricsUpdate(time, 100, 300L, 0L));
        // This update uses the collector's own event time rather than the period's; the totals
        // stay at 300 and 800, so it is not counted.
        collector.U(collector.N(), 1006, new MediaMetricsUpdate(collector.N(), 50, 50L, 0L));
        assertEquals(Long.valueOf(300L), metrics.h.get("session-1"));
        assertEquals(Long.valueOf(800L), metrics.i.get("session-1"));
        // Only one session key exists, because the resolver names every period session-1.
        assertEquals(1, metrics.h.size());
    }

    @Test
    public void suppliersPredicateAndThreadFactoryAnswerPerKind() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 0 returns the context's audio service itself, and kind 1 returns a renderers
        // factory.
        assertSame(context.getSystemService(Context.AUDIO_SERVICE), new PlayerComponentSupplier(context, 0).get());
        assertTrue(new PlayerComponentSupplier(context, 1).get() instanceof DefaultRenderersFactory);
        // Kind 3 builds a new track selector on each get, while kind 4 returns the same object
        // every time.
        assertNotSame(new PlayerComponentSupplier(context, 3).get(), new PlayerComponentSupplier(context, 3).get());
        assertTrue(new PlayerComponentSupplier(context, 3).get() instanceof DefaultTrackSelector);
        assertSame(new PlayerComponentSupplier(context, 4).get(), new PlayerComponentSupplier(context, 4).get());

        // Kind 2 accepts the iTunSMPB frame and rejects iTunNORM from the same owner, so the
        // description decides and the owner does not.
        assertTrue(new SdkFilterPredicate(2).apply(new InternalFrame("com.apple.iTunes", "iTunSMPB")));
        assertFalse(new SdkFilterPredicate(2).apply(new InternalFrame("com.apple.iTunes", "iTunNORM")));
        // The thread is only created, never started; its name comes from the factory argument, and
        // its priority is set to the maximum.
        Thread thread = new NamedThreadFactory2("ExoPlayer:Playback", 0).newThread(() -> { });
        assertEquals("ExoPlayer:Playback", thread.getName());
        assertEquals(Thread.MAX_PRIORITY, thread.getPriority());
    }
}
