/*
 * Bundles many unrelated callback interfaces into one class whose behavior depends on two values
 * fixed at construction: kind and payload. Each interface method casts payload to the type it
 * needs, and methods with several branches also switch on kind. An unmatched kind falls to the
 * default branch, so callers must pair each kind with the payload type and method that branch
 * expects, or a ClassCastException follows. The kind-3 attachCompleter branch builds a kind-2
 * instance of this class, which stores the completer of a camera repository's shutdown future.
 */
package com.elralor.sdk;

import android.location.Location;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.impl.ipc.RemoteOperation;
import androidx.health.platform.client.service.IHealthDataService;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.zalvevio.geolocator.errors.ErrorCodes;
import com.zalvevio.geolocator.location.FlutterLocationServiceListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.crashlytics.ElfBuildIdReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.JobSupport;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedCallback implements
        CallbackToFutureAdapter.Resolver,
        RemoteFutureOperation<IHealthDataService, Object>,
        ObjectConstructor,
        Deferred.DeferredHandler,
        Continuation,
        ListenerSet.Event,
        ElfBuildIdReader.StreamSource,
        Function,
        Transformer,
        BinarySearchSeeker.SeekTimestampConverter,
        ImageCapture.ScreenFlashListener,
        ReorderingBufferQueue.OutputConsumer,
        OnCompleteListener,
        OnSuccessListener,
        OnFailureListener,
        BasicMessageChannel.Reply {
    /**
     * Read only by apply, attachCompleter, construct, invoke and then; every other method ignores
     * it.
     */
    public final int kind;
    /**
     * Target object for whichever callback fires; its required type depends on the method called
     * and, in the switching methods, on kind.
     */
    public final Object payload;

    public TaggedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Load-event form: keeps only mediaLoadData and fixes kind to 13, which invoke reads as a
     * MediaLoadData; the event time, load info, exception and cancel flag are not stored.
     */
    public TaggedCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
                   MediaLoadData mediaLoadData, IOException ioException, boolean wasCanceled) {
        this.kind = 13;
        this.payload = mediaLoadData;
    }

    /**
     * The int becomes kind directly, so the caller's tag alone decides the branch and the event
     * time is dropped.
     */
    public TaggedCallback(AnalyticsListener.EventTime eventTime, Object payload, int tag) {
        this.kind = tag;
        this.payload = payload;
    }

    /**
     * Always yields kind 14, whose invoke branch only casts the listener; the event time and the
     * long are not stored.
     */
    public TaggedCallback(AnalyticsListener.EventTime eventTime, Object payload, long value) {
        this.kind = 14;
        this.payload = payload;
    }

    /**
     * Opens a new stream on payload as a File on each call, so the caller owns and must close it;
     * a missing file surfaces as FileNotFoundException.
     */
    @Override
    public InputStream a() throws FileNotFoundException {
        return new FileInputStream(((File) payload));
    }

    /**
     * Only kind 16 treats `payload` as an encoder and `input` as a Long. Every other kind expects an
     * EventGDTLogger and a SessionEvent.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 16:
                EncoderImpl encoder = (EncoderImpl) payload;
                // Unboxing throws NullPointerException when input is null.
                long timeUs = (Long) input;
                Range bounds = EncoderImpl.G;
                return encoder.o(timeUs);
            default:
                EventGDTLogger logger = (EventGDTLogger) payload;
                SessionEvent event = (SessionEvent) input;
                return EventGDTLogger.a(logger, event);
        }
    }

    /**
     * Completes the future with whatever the service's x call returns; if x throws
     * RemoteException, set is never reached and the future stays unset.
     */
    @Override
    public void execute(IHealthDataService iHealthDataService, SettableFuture settableFuture) throws RemoteException {
        ((HealthDataOperation) ((RemoteOperation) payload)).getClass();
        settableFuture.set(iHealthDataService.x());
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray scratch) {
        FragmentedMp4Extractor extractor = (FragmentedMp4Extractor) payload;
        // Passes the timestamp and scratch buffer through together with the extractor's L field;
        // kind is not consulted.
        CeaUtil.a(presentationTimeUs, scratch, extractor.L);
    }

    @Override
    public long d(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) payload;
        // Multiplying before dividing keeps precision: timeUs 2,000,000 with e 44,100 gives
        // 88,200, whereas dividing first would turn any timeUs below 1,000,000 into zero.
        long sampleIndex = (timeUs * metadata.e) / 1000000L;
        // Util.k receives the raw index with bounds 0 and j - 1.
        return Util.k(sampleIndex, (long) 0, metadata.j - 1);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch returns a string that serves only as a label for the future being built.
        switch (kind) {
            case 0:
                AudioSource audioSource = (AudioSource) payload;
                // The release work is queued on the source's own executor a instead of running
                // here, so the completer is handed to a task on that executor.
                audioSource.a.execute(new androidx.camera.video.internal.audio.c(audioSource, completer));
                return "AudioSource-release";
            case 2:
                CameraRepository cameraRepository = (CameraRepository) payload;
                // Takes the repository lock a, the same lock the kind-3 branch holds around
                // repository.d; Java monitors are re-entrant, so a thread already holding a enters
                // again without blocking.
                synchronized (cameraRepository.a) {
                    cameraRepository.e = completer;
                }
                return "CameraRepository-deinit";
            case 3:
                CameraX cameraX = (CameraX) payload;
                cameraX.n.g();
                // An uninitialized o is left untouched, so getValue is reached only for a provider
                // that already exists.
                if (cameraX.o.isInitialized()) {
                    RotationProvider rotationProvider = (RotationProvider) cameraX.o.getValue();
                    // All three fields change while rotationProvider.a is held, so no other holder
                    // of that lock sees a half-reset provider.
                    synchronized (rotationProvider.a) {
                        rotationProvider.b.disable();
                        rotationProvider.c.clear();
                        rotationProvider.d = -1;
                        Unit x = Unit.INSTANCE;
                    }
                }
                CameraRepository repository = cameraX.a;
                ListenableFuture future;
                // Everything from reading b to clearing it happens under repository.a, so
                // concurrent shutdown calls see either the full camera map or the future already
                // cached in d.
                synchronized (repository.a) {
                    // The double negation reduces to b.isEmpty(): with no cameras there is nothing
                    // to release, so an existing d is reused, or Futures.g(null) when d is null.
                    if (!(!repository.b.isEmpty())) {
                        future = repository.d;
                        if (future == null) {
                            future = Futures.g(null);
                        }
                    } else {
                        future = repository.d;
                        if (future == null) {
                            // Kind 2 stores the new future's completer in repository.e, and
                            // caching the future in d makes later calls share it instead of
                            // starting a second shutdown.
                            TaggedCallback cr = new TaggedCallback(2, repository);
                            future = CallbackToFutureAdapter.a(cr);
                            repository.d = future;
                        }
                        // c must take the cameras before b is cleared below; otherwise the
                        // released cameras would no longer be held anywhere in the repository.
                        repository.c.addAll(repository.b.values());
                        for (CameraInternal camera : (Collection<CameraInternal>) repository.b.values()) {
                            // Each camera's release future gets a kind-15 DispatchRunnable bound
                            // to the repository and that camera, run on CameraXExecutors.a().
                            camera.release().addListener(
                                new DispatchRunnable(
                                    15, repository, camera),
                                CameraXExecutors.a());
                        }
                        repository.b.clear();
                    }
                }
                // Whether future came from d or from Futures.g(null), the outer completer goes to
                // a kind-17 DispatchRunnable that runs on cameraX.d once future finishes.
                DispatchRunnable runnable =
                    new DispatchRunnable(
                        17, cameraX, completer);
                future.addListener(runnable, cameraX.d);
                return "CameraX shutdownInternal";
            default:
                // Any kind other than 0, 2 and 3 treats payload as a JobSupport, and the completer
                // reaches the job's completion through a kind-5 CompletionForwarder.
                JobSupport job = (JobSupport) payload;
                job.invokeOnCompletion(new CompletionForwarder(5, completer));
                return "Job.asListenableFuture";
        }
    }

    @Override
    public void reply(Object reply) {
        // Starts at false, so a null reply, or a JSONObject whose handled entry is missing or not
        // boolean, reports unhandled; a reply that is not a JSONObject fails the cast instead.
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                handled = false;
            }
        }
        ((io.flutter.embedding.android.a) payload).a(handled);
    }

    @Override
    public Object construct() {
        Class<?> type;
        Constructor ctor;
        // Kind 5 expects a no-args Constructor; any other kind expects a Class and goes through
        // UnsafeAllocator.a.
        switch (kind) {
            case 5:
                ctor = (Constructor) payload;
                try {
                    return ctor.newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(ctor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so callers see the exception the constructor body
                    // threw, not the reflection wrapper around it.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(ctor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                type = (Class<?>) payload;
                try {
                    return (Object) UnsafeAllocator.a.a(type);
                } catch (Exception e) {
                    throw new RuntimeException(("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
                }
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) payload;
        // Hands the provider and the proxy to the static b; kind is ignored.
        CrashlyticsNativeComponentDeferredProxy.b(proxy, provider);
    }

    @Override
    public void onCompleted() {
        CompletableDeferred deferred = (CompletableDeferred) payload;
        // CompletableDeferred.complete returns false and changes nothing once the deferred is
        // complete, so repeated calls have no effect.
        deferred.complete(Unit.INSTANCE);
    }

    @Override
    public void invoke(Object eventListener) {
        // Cases 11 to 13 also need the listener to be a MediaMetricsListener, while 18 to 20 and
        // the default need a Player.Listener.
        switch (kind) {
            case 11:
                PlaybackException error = (PlaybackException) payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) eventListener;
                MediaMetricsListener metricsListener = (MediaMetricsListener) analyticsListener;
                // Overwrites any earlier value, so o keeps only the latest PlaybackException.
                metricsListener.o = error;
                return;
            case 12:
                DecoderCounters counters = (DecoderCounters) payload;
                AnalyticsListener countersListener = (AnalyticsListener) eventListener;
                MediaMetricsListener countersMetrics = (MediaMetricsListener) countersListener;
                // Adds to running totals instead of replacing them: y of 10 and counters.g of 3
                // leave y at 13, and z grows by counters.e the same way.
                countersMetrics.y = counters.g + countersMetrics.y;
                countersMetrics.z = counters.e + countersMetrics.z;
                return;
            case 13:
                MediaLoadData mediaLoadData = (MediaLoadData) payload;
                AnalyticsListener loadListener = (AnalyticsListener) eventListener;
                MediaMetricsListener loadMetrics = (MediaMetricsListener) loadListener;
                loadMetrics.getClass();
                loadMetrics.w = mediaLoadData.a;
                return;
            case 14:
                // Kind 14 changes nothing; the cast still throws ClassCastException if the
                // listener is not an AnalyticsListener.
                AnalyticsListener ignoredListener = (AnalyticsListener) eventListener;
                return;
            case 18:
                CueGroup cueGroup = (CueGroup) payload;
                Player.Listener listener = (Player.Listener) eventListener;
                listener.c(cueGroup);
                return;
            case 19:
                Metadata metadata = (Metadata) payload;
                Player.Listener metadataListener = (Player.Listener) eventListener;
                metadataListener.d(metadata);
                return;
            case 20:
                List cues = (List) payload;
                Player.Listener cuesListener = (Player.Listener) eventListener;
                cuesListener.f(cues);
                return;
            // Every kind not listed lands here and needs a VideoSize payload.
            default:
                VideoSize videoSize = (VideoSize) payload;
                Player.Listener videoSizeListener = (Player.Listener) eventListener;
                videoSizeListener.a(videoSize);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        FlutterLocationServiceListener serviceListener = (FlutterLocationServiceListener) payload;
        if (!task.isSuccessful()) {
            ErrorCodes locationServicesDisabled = ErrorCodes.locationServicesDisabled;
            serviceListener.result.error(locationServicesDisabled.toString(), locationServicesDisabled.toDescription(), null);
            return;
        }
        LocationSettingsResponse response = (LocationSettingsResponse) task.getResult();
        if (response != null) {
            LocationSettingsStates locationSettingsStates = response.a.b;
            // True when flag a or flag b of the states is set, so a false and b true gives true;
            // null states give a false success, not an error.
            boolean locationServiceEnabled =
                (locationSettingsStates != null && locationSettingsStates.a) || (locationSettingsStates != null && locationSettingsStates.b);
            serviceListener.result.success(locationServiceEnabled);
        } else {
            ErrorCodes locationServicesDisabled = ErrorCodes.locationServicesDisabled;
            serviceListener.result.error(locationServicesDisabled.toString(), locationServicesDisabled.toDescription(), null);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        PositionCallback callback = (PositionCallback) payload;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        // Whatever the exception is, callback.b receives errorWhileAcquiringPosition after the log
        // line.
        ErrorCodes errorWhileAcquiringPosition = ErrorCodes.errorWhileAcquiringPosition;
        callback.b(errorWhileAcquiringPosition);
    }

    /**
     * A null result passes the cast and reaches a as null.
     */
    @Override
    public void onSuccess(Object result) {
        ((PositionCallback) payload).a((Location) result);
    }

    @Override
    public Object then(Task task) {
        // Kind 9 expects a Runnable and uses CrashlyticsWorker.d, any other kind expects a
        // SuccessContinuation and uses e, and both also receive the task.
        switch (kind) {
            case 9:
                Runnable runnable = (Runnable) payload;
                return CrashlyticsWorker.d(runnable, task);
            default:
                SuccessContinuation continuation = (SuccessContinuation) payload;
                return CrashlyticsWorker.e(continuation, task);
        }
    }
}
