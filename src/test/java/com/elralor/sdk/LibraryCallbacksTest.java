package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Looper;
import android.view.Surface;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.compat.AndroidFrameInfo;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.time.TimeRangeFilter;
import cachet.plugins.health.model.HealthConnectTransformationsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.quaritec.oneapp.MainActivity;
import dev.steenbakker.mobile_scanner.MobileScanner;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The library-callback classes, invoked as their libraries would invoke them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    @Test
    public void cameraRequestEventsReachTheListener() {
        // Each listener method records its one-letter name and one value, so the list shows both
        // which method ran and with what.
        List<String> events = new ArrayList<>();
        Request.Listener listener = new Request.Listener() {
            @Override
            public void B(RequestMetadata m) { events.add("B" + m.captureConfigId); }
            @Override
            public void t(RequestMetadata m) { events.add("t" + m.captureConfigId); }
            @Override
            public void C(RequestMetadata m, long frame, AndroidFrameInfo info) { events.add("C" + frame); }
            @Override
            public void h(RequestMetadata m, long frame, RequestFailure failure) { events.add("h" + failure.reason); }
        };
        // The config id is 7, so both metadata-only calls record a 7.
        RequestMetadata metadata = new RequestMetadata(7);
        // With kind 0 the notifier calls B, and with kind 5 it calls t; the same listener and
        // metadata go to both.
        new CameraRequestNotifier(listener, metadata, 0).run();
        new CameraRequestNotifier(listener, metadata, 5).run();
        // Frame 42 reaches C, and failure reason 3 reaches h, in the order the runs happen.
        new CameraRequestCallback(listener, metadata, 42L, new AndroidFrameInfo(42L), 1).run();
        new CameraFailureCallback(listener, metadata, 42L, new RequestFailure(3), 0).run();
        assertEquals(Arrays.asList("B7", "t7", "C42", "h3"), events);
    }

    @Test
    public void futuresCompleteThroughTheirCompleters() throws Exception {
        // CompleterResolver puts the completer it is given into this reference, so the test can
        // complete the future from outside.
        AtomicReference<CallbackToFutureAdapter.Completer<Object>> reference = new AtomicReference<>();
        ListenableFuture<Object> future = CallbackToFutureAdapter.a(new CompleterResolver(reference, "req", 1));
        // Setting the value through the captured completer completes the future, so get() returns
        // at once with "surface".
        reference.get().set("surface");
        assertEquals("surface", future.get());

        // A direct executor runs the initialisation on the calling thread, so it finishes before
        // the checks below.
        CameraX cameraX = new CameraX(RuntimeEnvironment.getApplication(), MoreExecutors.directExecutor(), null);
        ListenableFuture<Void> init = CallbackToFutureAdapter.a(completer -> {
            // The retry runs with attempt 0 and no delay inside the adapter callback, so it
            // initialises cameraX and completes the completer at once.
            new CameraInitRetry(0, 0L, RuntimeEnvironment.getApplication(), cameraX, completer, MoreExecutors.directExecutor()).run();
            return "CameraX-initialize";
        });
        // Both the future and the CameraX flag are set by the time the adapter returns, with
        // nothing left to idle.
        assertTrue(init.isDone());
        assertTrue(cameraX.initialized);
    }

    @Test
    public void healthPermissionsAreGrantedThroughTheActivityResultAndRecordsReadBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Set<String>> results = new ArrayList<>();
        // A second launcher is registered next to the one the health plugin registers on the same
        // activity.
        ActivityResultLauncher<Set<String>> launcher = activity.registerForActivityResult(
                PermissionController.createRequestPermissionResultContract(), results::add);
        // The health plugin's permission launcher and this one.
        assertEquals(2, new StateProviderAdapter(0, activity).a()
                .getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS").size());

        // The order of the set is kept, so the result recorded below equals it element for
        // element.
        Set<String> wanted = new LinkedHashSet<>(Collections.singleton("android.permission.health.READ_SLEEP"));
        launcher.launch(wanted);
        // Robolectric records the permission request as a started activity, and the test answers
        // that request itself.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Echoing the request intent back with RESULT_OK is read as all requested permissions
        // granted, so the callback gets the same set.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent(request.intent));
        assertEquals(Collections.singletonList(wanted), results);
        HealthConnectClient client = HealthConnectClient.getOrCreate(activity);
        // The grant also reaches the Health Connect client's permission controller, so the client
        // can read sleep records.
        assertTrue(client.getPermissionController().getGrantedPermissions().containsAll(wanted));

        Instant night = Instant.parse("2024-05-01T22:00:00Z");
        // Both records share this metadata, so only their times decide which one the read returns.
        Metadata metadata = new Metadata("id-1", new DataOrigin("com.example.sleep"), night, null, 0L, null, 0);
        // The first record spans 22:00 to 06:00 and has one stage, 22:00 to 23:00, of type 4. The
        // second record runs from 24 hours before until 60000 seconds before the night start, so
        // it ends at 05:20 the same day.
        client.insertRecords(Arrays.asList(
                new SleepSessionRecord(night, null, night.plusSeconds(8 * 3600), null, "Night", null,
                        Collections.singletonList(new SleepSessionRecord.Stage(night, night.plusSeconds(3600), 4)), metadata),
                new SleepSessionRecord(night.minusSeconds(86400), null, night.minusSeconds(60000), null, null, null,
                        Collections.emptyList(), metadata)));
        // The window runs from 21:00 to 10:00 the next morning, so the first record is inside it
        // and the second, which ends at 05:20, is outside it.
        List<SleepSessionRecord> read = client.readRecords(new ReadRecordsRequest<>(
                JvmClassMappingKt.getKotlinClass(SleepSessionRecord.class),
                TimeRangeFilter.between(night.minusSeconds(3600), night.plusSeconds(12 * 3600)), true)).getRecords();
        assertEquals(1, read.size());
        // The sleep data is taken from the one record that was read back.
        var data = HealthConnectTransformationsKt.toSleepData(read.get(0));
        assertEquals("Night", data.getTitle());
        // The start time is kept as epoch milliseconds.
        assertEquals(night.toEpochMilli(), data.getStartTime());
        // Each stage becomes a map whose "stage" entry holds the stage type, 4 here.
        assertEquals(4, data.getStages().get(0).get("stage"));
        // No notes were given to the record, and the transformation turns that into an empty
        // string.
        assertEquals("", data.getNotes());
    }

    @Test
    public void scannerAnalyzerHandsFramesToTheBarcodeScannerAndForwardsItsResult() {
        // Barcode lists and error messages go into one list, so the order shows which frame
        // produced which result.
        List<Object> reported = new ArrayList<>();
        // The converter makes a blank bitmap the size of the frame and keeps the frame's rotation,
        // which is all the fake scanner reads.
        MobileScanner scanner = new MobileScanner(barcodes -> { reported.add(barcodes); return Unit.INSTANCE; },
                error -> { reported.add(error); return Unit.INSTANCE; },
                (image, rotation) -> InputImage.fromBitmap(
                        Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888), rotation));
        // Finds one barcode, named after the frame's size, in an upright frame; fails on any other.
        scanner.l = new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
                // Only a frame rotated by 90 degrees succeeds, so the rotation alone chooses
                // between the two paths.
                if (image.rotationDegrees == 90) {
                    // The raw value is the bitmap's width x height, which gives "4x3" for the
                    // frames built below.
                    source.setResult(Collections.singletonList(new Barcode(
                            image.bitmap.getWidth() + "x" + image.bitmap.getHeight(), Barcode.FORMAT_QR_CODE)));
                } else {
                    // Any other rotation fails with "no barcode", which the error callback passes
                    // on as a string.
                    source.setException(new IllegalStateException("no barcode"));
                }
                return source.getTask();
            }

            @Override
            public void close() {
            }
        };
        // Kind 0 forwards to the scanning analyzer.
        ImageAnalysis.Analyzer analyzer = new ScannerImageAnalyzer(0, new ScannerImageAnalyzer(1, scanner));
        // This frame is 4x3 and rotated by 90 degrees, so the fake scanner finds one QR code.
        SettableImageProxy upright = frame(90);
        analyzer.a(upright);
        // The success callback gets a list with one map of the raw value and the format.
        assertEquals(Collections.singletonList(Collections.singletonList(
                Map.of("rawValue", "4x3", "format", Barcode.FORMAT_QR_CODE))), reported);
        // The frame is closed after the result, which frees the reader's only image slot.
        assertTrue(upright.isClosed());

        // At NORMAL speed the next frame is taken once the pause has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scanner.t));
        // A rotation of 0 makes the fake scanner fail.
        SettableImageProxy sideways = frame(0);
        analyzer.a(sideways);
        // Only the error's message is forwarded, and it comes second in the list.
        assertEquals("no barcode", reported.get(1));
        // The frame is closed on failure as well.
        assertTrue(sideways.isClosed());
    }

    private static SettableImageProxy frame(int rotation) {
        // The reader allows one image, and the 4x3 size sets the raw value the fake scanner
        // reports.
        ImageReader reader = ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 1);
        Surface surface = reader.getSurface();
        // Posting one empty canvas queues a frame, so acquireNextImage has an image to return.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        android.media.Image image = reader.acquireNextImage();
        // The wrapper adds the rotation, which the supplier gives as the fixed value passed in.
        return new SettableImageProxy(new ImageProxy() {
            @Override
            public void close() {
                // Closing the proxy closes the reader's image.
                image.close();
            }

            @Override
            public android.media.Image Q() {
                return image;
            }
        }, () -> rotation);
    }
}
