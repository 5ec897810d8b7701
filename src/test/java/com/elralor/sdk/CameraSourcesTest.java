package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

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
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * CameraFactory picks the source from the settings; frames, the opening and capture errors reach
 * the consumers on the consumers' thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSourcesTest {

    /** Records each call as {thread name, callback, payload}. */
    static class Consumer implements AlertCallback {
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        @Override public void onEvent(FrameData data) { record("onEvent", data); }
        @Override public void onError(ErrorData errorData) { record("onError", errorData); }
        @Override public void onReady() { record("onReady", null); }

        void record(String callback, Object payload) {
            calls.add(new Object[]{Thread.currentThread().getName(), callback, payload});
        }

        /** The payload of the next call of this callback, skipping others (frames keep coming). */
        Object next(String callback) throws InterruptedException {
            for (Object[] call = calls.poll(5, TimeUnit.SECONDS); ; call = calls.poll(5, TimeUnit.SECONDS)) {
                assertEquals("camera_consumers_thread", call[0]);
                if (call[1].equals(callback)) return call[2];
            }
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameCallback frameCallback = new FrameCallback(context);

    private FrameSource create(CameraLocation location, CameraSettings settings, Consumer consumer) {
        FrameSource source = CameraFactory.INSTANCE.createCamera(context, location, settings, false,
                frameCallback, DeviceOrientation.PORTRAIT, MeasurementMode.FACE);
        source.consumers = new CameraConsumers(source, FrameProcessorFactory.create(
                frameCallback, DeviceOrientation.PORTRAIT, location, settings, source.getSensorOrientation()));
        source.consumers.consumers.add(consumer);
        return source;
    }

    @Test
    public void usbCameraDeliversConvertedFramesOncePermissionIsGranted() throws Exception {
        Consumer consumer = new Consumer();
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1, 2, 239, 2, 1, "Maker",
                "USB Camera", "1.0", new android.hardware.usb.UsbConfiguration[0], "1", false, false,
                false, false, true).build(new IUsbSerialReader.Default());
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        FrameSource source = create(null, new UsbCameraSettings(new Size(4, 2)), consumer);
        assertTrue(source instanceof UsbCamera);

        source.open();
        context.sendBroadcast(new Intent("com.elralor.sdk.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();

        consumer.next("onReady");
        FrameData frame = (FrameData) consumer.next("onEvent");
        source.close();
        assertEquals(4, frame.width);
        assertEquals(2, frame.height);
        // The device's pattern: green is the column, blue the row.
        assertEquals(3, Color.green(frame.bitmap.getPixel(3, 1)));
        assertEquals(1, Color.blue(frame.bitmap.getPixel(3, 1)));
    }

    @Test
    public void ipCameraStreamsFromItsUrlWithItsCredentialsAndReportsARefusal() throws Exception {
        Consumer consumer = new Consumer();
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread camera = new Thread(() -> serveFrames(server));
        camera.start();
        String url = "http://localhost:" + server.getLocalPort() + "/video";

        FrameSource source = create(null, new IpCameraSettings(url, "user", "secret", 30, new Size(2, 2)), consumer);
        assertTrue(source instanceof IpCamera);
        source.open();
        consumer.next("onReady");
        FrameData frame = (FrameData) consumer.next("onEvent");
        source.close();
        assertEquals(2, frame.width);
        assertEquals(Color.rgb(200, 100, 50), frame.bitmap.getPixel(1, 1));

        Consumer refusedConsumer = new Consumer();
        create(null, new IpCameraSettings(url, "user", "wrong", 30, new Size(2, 2)), refusedConsumer).open();
        ErrorData error = (ErrorData) refusedConsumer.next("onError");
        assertEquals("CAMERA", error.getDomain());
        assertEquals(1002, error.getCode());
        server.close();
        camera.join();
    }

    /** The camera on this machine: 2x2 PPM frames to "user"/"secret", 401 to anyone else. */
    private static void serveFrames(ServerSocket server) {
        String expected = "Authorization: Basic "
                + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8));
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                boolean authorized = false;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    authorized |= line.equals(expected);
                }
                OutputStream out = client.getOutputStream();
                out.write((authorized ? "HTTP/1.0 200 OK\r\n\r\n" : "HTTP/1.0 401 Unauthorized\r\n\r\n").getBytes());
                while (authorized) {
                    out.write("P6\n2 2\n255\n".getBytes());
                    for (int i = 0; i < 4; i++) out.write(new byte[]{(byte) 200, 100, 50});
                    out.flush();
                    Thread.sleep(30);
                }
            } catch (Exception closed) {
                // The source closed the stream, or the test closed the server.
            }
        }
    }

    @Test
    public void camera2SourceOpensTurnsTheTorchOnAndOffAndClosesOnTheCameraService() throws Exception {
        Consumer consumer = new Consumer();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = shadowOf(characteristics);
            shadow.set(CameraCharacteristics.LENS_FACING, facing);
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(30, 30)});
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
            shadowOf(manager).addCamera(String.valueOf(facing), characteristics);
        }
        Camera2Source source = (Camera2Source) create(CameraLocation.BACK, null, consumer);
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_BACK), source.cameraId);
        assertEquals("back_camera", source.config.getCameraId());

        source.open();
        consumer.next("onReady");
        source.consumers.startTorch();
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) source.requestBuilder.get(CaptureRequest.FLASH_MODE));
        source.consumers.stopTorch();
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) source.requestBuilder.get(CaptureRequest.FLASH_MODE));
        source.close();
        assertEquals(CameraState2.CLOSED, source.state);
        assertEquals(null, source.cameraDevice);
    }
}
