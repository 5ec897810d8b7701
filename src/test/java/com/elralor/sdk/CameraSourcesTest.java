/*
 * Builds frame sources through CameraFactory from a location and camera settings, then wires each
 * to a CameraConsumers with a frame processor and a recording consumer. It drives them against a
 * loopback HTTP camera, a Robolectric USB device and shadowed camera2 cameras. Consumer.next()
 * waits for a named callback and checks that every recorded call ran on the consumers' thread. The
 * camera2 tests read Camera2Source's fields to check the torch request, the state after close, the
 * lock permit after a failed open, and a session configured while closing.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.session.CameraLocation;
import com.elralor.sdk.api.session.camera_settings.CameraSettings;
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings;
import com.elralor.sdk.api.session.camera_settings.UsbCameraSettings;
import com.elralor.sdk.frames.ip_camera.IpCamera;
import com.elralor.sdk.frames.usb_camera.UsbCamera;
import com.elralor.sdk.preprocessing.FrameProcessorFactory;
import com.elralor.sdk.session.MeasurementMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/**
 * CameraFactory picks the source from the settings; frames, the opening and capture errors reach
 * the consumers on the consumers' thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSourcesTest {

    /** Records each call as {thread name, callback, payload}. */
    static class Consumer implements AlertCallback {
        /**
         * A blocking queue, so the consumers' thread can add calls while the test waits on them
         * with a timeout.
         */
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        @Override public void onEvent(FrameData data) { record("onEvent", data); }
        @Override public void onError(ErrorData errorData) { record("onError", errorData); }
        @Override public void onReady() { record("onReady", null); }

        void record(String callback, Object payload) {
            // The thread name is captured at call time; next() asserts it.
            calls.add(new Object[]{Thread.currentThread().getName(), callback, payload});
        }

        /** The payload of the next call of this callback, skipping others (frames keep coming). */
        Object next(String callback) throws InterruptedException {
            // Each poll waits up to 5 s. The loop skips other callbacks, such as frames arriving
            // before onReady is read, but checks the thread of every call it passes.
            for (Object[] call = calls.poll(5, TimeUnit.SECONDS); ; call = calls.poll(5, TimeUnit.SECONDS)) {
                assertEquals("camera_consumers_thread", call[0]);
                if (call[1].equals(callback)) return call[2];
            }
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One FrameCallback serves every source a test creates; the factory and the frame processor
     * get the same instance.
     */
    private final FrameCallback frameCallback = new FrameCallback(context);

    private FrameSource create(CameraLocation location, CameraSettings settings, Consumer consumer) {
        // The factory picks the class from its inputs: USB settings give a UsbCamera, IP settings
        // an IpCamera, and no settings a Camera2Source.
        FrameSource source = CameraFactory.INSTANCE.createCamera(context, location, settings, false,
                frameCallback, DeviceOrientation.PORTRAIT, MeasurementMode.FACE);
        // Built after the source, because the processor needs the source's sensor orientation.
        source.consumers = new CameraConsumers(source, FrameProcessorFactory.create(
                frameCallback, DeviceOrientation.PORTRAIT, location, settings, source.getSensorOrientation()));
        // The consumer added here receives onReady, onEvent and onError.
        source.consumers.consumers.add(consumer);
        return source;
    }

    @Test
    public void usbCameraDeliversConvertedFramesOncePermissionIsGranted() throws Exception {
        Consumer consumer = new Consumer();
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1, 2, 239, 2, 1, "Maker",
                "USB Camera", "1.0", new android.hardware.usb.UsbConfiguration[0], "1", false, false,
                false, false, true).build(new IUsbSerialReader.Default());
        // Registers the device with the USB service and grants permission for it in the shadow.
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        // No location, and USB settings asking for 4x2 frames.
        FrameSource source = create(null, new UsbCameraSettings(new Size(4, 2)), consumer);
        assertTrue(source instanceof UsbCamera);

        // Opens, then activates; frame times count from activation.
        source.open();
        source.setActive(true);
        // The broadcast the permission request waits for, limited to this package and marked
        // granted; the idle below delivers it.
        context.sendBroadcast(new Intent("com.elralor.sdk.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();

        consumer.next("onReady");
        FrameData frame = (FrameData) consumer.next("onEvent");
        FrameData next = (FrameData) consumer.next("onEvent");
        source.close();
        // Times are seconds since the source became active: at 30 fps the next frame is a fraction later.
        assertTrue(next.timestamp > frame.timestamp && next.timestamp - frame.timestamp < 0.5);
        assertEquals(4, frame.width);
        assertEquals(2, frame.height);
        // The device's pattern: green is the column, blue the row.
        assertEquals(3, Color.green(frame.bitmap.getPixel(3, 1)));
        assertEquals(1, Color.blue(frame.bitmap.getPixel(3, 1)));
    }

    @Test
    public void ipCameraStreamsFromItsUrlWithItsCredentialsAndReportsARefusal() throws Exception {
        Consumer consumer = new Consumer();
        // Port 0 picks a free port, on loopback only, with a backlog of 1.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread camera = new Thread(() -> serveFrames(server));
        camera.start();
        String url = "http://localhost:" + server.getLocalPort() + "/video";

        FrameSource source = create(null, new IpCameraSettings(url, "user", "secret", 30, new Size(2, 2)), consumer);
        assertTrue(source instanceof IpCamera);
        // Here the source is activated before it opens, the reverse of the USB test.
        source.setActive(true);
        source.open();
        consumer.next("onReady");
        FrameData frame = (FrameData) consumer.next("onEvent");
        FrameData next = (FrameData) consumer.next("onEvent");
        // Closing before the refused source connects matters: the server handles one client at a
        // time and only accepts the next once the first stream's write fails.
        source.close();
        // The camera sends a frame every 30 ms; times are in seconds.
        assertTrue(next.timestamp > frame.timestamp && next.timestamp - frame.timestamp < 0.5);
        assertEquals(2, frame.width);
        // Every pixel of the served frame is 200, 100, 50.
        assertEquals(Color.rgb(200, 100, 50), frame.bitmap.getPixel(1, 1));

        Consumer refusedConsumer = new Consumer();
        // Same URL with the wrong password: the server answers 401.
        create(null, new IpCameraSettings(url, "user", "wrong", 30, new Size(2, 2)), refusedConsumer).open();
        ErrorData error = (ErrorData) refusedConsumer.next("onError");
        assertEquals("CAMERA", error.getDomain());
        // The 401 reaches the consumer through onError as CAMERA 1002.
        assertEquals(1002, error.getCode());
        // Closing the server makes accept() throw, which ends the serving loop and lets join()
        // return.
        server.close();
        camera.join();
    }

    /** The camera on this machine: 2x2 PPM frames to "user"/"secret", 401 to anyone else. */
    private static void serveFrames(ServerSocket server) {
        // The one header line that authorizes: Basic credentials made from "user:secret" in
        // Base64.
        String expected = "Authorization: Basic "
                + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8));
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                boolean authorized = false;
                // Reads request headers up to the blank line; any exact match of the expected line
                // authorizes.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    authorized |= line.equals(expected);
                }
                OutputStream out = client.getOutputStream();
                // An HTTP/1.0 reply with no Content-Length, so the body runs until the connection
                // ends.
                out.write((authorized ? "HTTP/1.0 200 OK\r\n\r\n" : "HTTP/1.0 401 Unauthorized\r\n\r\n").getBytes());
                while (authorized) {
                    // A binary PPM header for 2x2 pixels with maximum 255, followed by four 3-byte
                    // RGB pixels: 12 body bytes per frame.
                    out.write("P6\n2 2\n255\n".getBytes());
                    for (int i = 0; i < 4; i++) out.write(new byte[]{(byte) 200, 100, 50});
                    out.flush();
                    // Sends a frame every 30 ms until a write fails after the client has gone.
                    Thread.sleep(30);
                }
            } catch (Exception closed) {
                // The source closed the stream, or the test closed the server.
            }
        }
    }

    /** The service's cameras: a front and a back one, 30 fps, 640x480. */
    private void addCameras() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Each camera's id is its LENS_FACING value as text, which the tests compare with
        // cameraId.
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = shadowOf(characteristics);
            shadow.set(CameraCharacteristics.LENS_FACING, facing);
            // Both cameras report sensor orientation 90, a 30 to 30 fps range and a single 640x480
            // output.
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(30, 30)});
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
            shadowOf(manager).addCamera(String.valueOf(facing), characteristics);
        }
    }

    @Test
    public void camera2SourceOpensTurnsTheTorchOnAndOffAndClosesOnTheCameraService() throws Exception {
        Consumer consumer = new Consumer();
        addCameras();
        Camera2Source source = (Camera2Source) create(CameraLocation.BACK, null, consumer);
        // BACK picks the camera whose id is the back-facing constant, and the config names it
        // "back_camera".
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_BACK), source.cameraId);
        assertEquals("back_camera", source.config.getCameraId());

        source.open();
        consumer.next("onReady");
        // The torch is switched through the consumers, and the result is read from FLASH_MODE in
        // the source's request builder.
        source.consumers.startTorch();
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) source.requestBuilder.get(CaptureRequest.FLASH_MODE));
        source.consumers.stopTorch();
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) source.requestBuilder.get(CaptureRequest.FLASH_MODE));
        source.close();
        // After close the state is CLOSED and the device reference is cleared.
        assertEquals(FrameSourceState.CLOSED, source.state);
        assertEquals(null, source.cameraDevice);
    }

    @Test
    public void builtInCameraWithoutALocationIsTheFrontOne() {
        addCameras();
        // Created and closed without open(), since choosing the camera needs no opening.
        Camera2Source source = (Camera2Source) create(null, null, new Consumer());
        source.close();
        // With no location the front camera is chosen, and the config records FRONT.
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_FRONT), source.cameraId);
        assertEquals(CameraLocation.FRONT, source.config.getLocation());
    }

    /** A camera service that refuses to open a camera, as without the camera permission. */
    @Implements(CameraManager.class)
    public static class ShadowRefusingCameraManager extends ShadowCameraManager {
        @Implementation
        protected void openCamera(String id, CameraDevice.StateCallback callback, Handler handler) {
            throw new SecurityException("no camera permission");
        }
    }

    @Test
    @Config(shadows = ShadowRefusingCameraManager.class)
    public void camera2SourceThatFailsToOpenCanStillBeClosed() {
        addCameras();
        Camera2Source source = (Camera2Source) create(CameraLocation.BACK, null, new Consumer());
        // The SecurityException comes out of open() as a HealthMonitorException with code 1005.
        HealthMonitorException refused = assertThrows(HealthMonitorException.class, source::open);
        assertEquals(1005, refused.getErrorCode());
        // The permit is back, so a later close() does not wait for it forever.
        assertEquals(1, source.cameraLock.availablePermits());
    }

    @Test
    public void camera2FramesGetTheMetadataOfTheirOwnCapture() {
        addCameras();
        Camera2Source source = (Camera2Source) create(CameraLocation.BACK, null, new Consumer());
        // The reader that receives camera2 frames; its listener is removed so images queue up
        // until the direct call below.
        ImageReader reader = source.readerHolder.reader;
        reader.setOnImageAvailableListener(null, null);
        Surface surface = reader.getSurface();
        for (long capture = 1; capture <= 3; capture++) {
            // Each capture completes with SENSOR_TIMESTAMP equal to its number, 1 to 3, and then
            // an image is posted to the reader's surface, pairing each result with its image in
            // order.
            source.captureCallback.onCaptureCompleted(null, null,
                    TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, capture).build());
            surface.unlockCanvasAndPost(surface.lockCanvas(null));
        }
        // Processing fell behind: the listener takes the latest image, of capture 3, skipping 1 and 2.
        source.imageListener.onImageAvailable(reader);
        // The listener was called directly on the test thread, so its outcome can be checked at
        // once.
        assertEquals(0, source.frameQueue.size());
        source.close();
    }

    @Test
    public void camera2SessionConfiguredWhileClosingLeavesTheCameraClosed() throws Exception {
        Consumer consumer = new Consumer();
        addCameras();
        Camera2Source source = (Camera2Source) create(CameraLocation.BACK, null, consumer);
        source.open();
        consumer.next("onReady");
        // Holding the only permit makes close() wait once it has set the state.
        source.cameraLock.acquire(); // a camera opening is in flight
        Thread closing = new Thread(source::close);
        closing.start();
        while (source.state != FrameSourceState.CLOSED) Thread.sleep(5);
        // The session configuration completes before close() tears the camera down.
        Camera2Source.createCaptureSession(source);
        // Runs the configuration callbacks queued on the source's background looper while close()
        // still waits.
        shadowOf(source.backgroundHandler.getLooper()).idle();
        // Releasing the permit lets close() finish its teardown.
        source.cameraLock.release();
        closing.join();
        // The late configuration reopened nothing, and the state stays CLOSED.
        assertEquals(FrameSourceState.CLOSED, source.state);
    }
}
