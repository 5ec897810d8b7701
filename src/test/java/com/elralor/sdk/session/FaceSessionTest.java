package com.elralor.sdk.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Size;

import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings;
import com.elralor.sdk.api.session.user_info.UserInformation;
import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.license.DeviceCaStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Face sessions built with IP-camera settings; the camera is a PPM stream on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class FaceSessionTest {

    static final String KEY = "ABCDEF-123456-ABCDEF-123456-ABCDEF-123456";

    /** Records what reaches the app's listeners. */
    static class Listeners implements SessionInfoListener, ImageListener, VitalSignsListener {
        final java.util.List<Object> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** The first call so far, or within 10 s, of this type that passes the test. */
        @SuppressWarnings("unchecked")
        <T> T next(Class<T> type, java.util.function.Predicate<T> test) throws InterruptedException {
            for (int wait = 0; wait < 1000; wait++, Thread.sleep(10)) {
                for (Object call : calls) {
                    if (type.isInstance(call) && test.test((T) call)) return (T) call;
                }
            }
            throw new AssertionError("no " + type.getSimpleName());
        }

        void state(SessionState state) throws InterruptedException {
            next(SessionState.class, state::equals);
        }

        ErrorData error(int code) throws InterruptedException {
            return next(ErrorData.class, e -> e.getCode() == code);
        }

        @Override public void onSessionStateChange(SessionState state) { calls.add(state); }
        @Override public void onWarning(WarningData warning) { calls.add(warning); }
        @Override public void onError(ErrorData error) { calls.add(error); }
        @Override public void onLicenseInfo(LicenseInfo info) { calls.add(info); }
        @Override public void onEnabledVitalSigns(SessionEnabledVitalSigns signs) { calls.add(signs); }
        @Override public void onImage(ImageData image) { calls.add(image); }
        @Override public void onVitalSign(VitalSign sign) { calls.add(sign); }
        @Override public void onFinalResults(VitalSignsResults results) { calls.add(results); }
    }

    final Context context = RuntimeEnvironment.getApplication();
    ServerSocket server;
    Thread camera;
    final java.util.List<Socket> clients = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        DeviceCaStore.install();
        server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        camera = new Thread(this::serve);
        camera.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        for (Socket client : clients) client.close();
        camera.join();
    }

    /** The IP camera: to each client one 4x4 PPM frame, then nothing until the client hangs up. */
    void serve() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                clients.add(client);
                InputStream in = client.getInputStream();
                for (int last = 0, c; (c = in.read()) != -1; last = c == '\r' ? last : c) {
                    if (c == '\n' && last == '\n') break;
                }
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.0 200 OK\r\n\r\nP6\n4 4\n255\n".getBytes());
                for (int i = 0; i < 16; i++) out.write(new byte[]{(byte) 200, 100, 50});
                out.flush();
                while (in.read() != -1) { }
            } catch (Exception closed) {
                // The camera closed the stream, or the test closed the server.
            }
        }
    }

    FaceSessionBuilder builder(Listeners listeners) {
        FaceSessionBuilder builder = new FaceSessionBuilder(context)
                .withUserInformation(new UserInformation(null, 40.0, 70.0, 175.0, null))
                .withDeviceOrientation(DeviceOrientation.PORTRAIT);
        builder.withSessionInfoListener(listeners).withImageListener(listeners).withVitalSignsListener(listeners)
                .withCameraSettings(new IpCameraSettings("http://localhost:" + server.getLocalPort() + "/video",
                        "user", "secret", 30, new Size(4, 4)));
        return builder;
    }

    @Test
    public void anIpCameraSessionRunsFromBuildToTerminateAndTheLicenceRefusalReachesTheApp() throws Exception {
        Listeners listeners = new Listeners();
        Session session = builder(listeners).build(new LicenseDetails(KEY, null));
        assertTrue(session instanceof PostureSession);
        listeners.state(SessionState.READY);
        assertEquals(4, listeners.next(ImageData.class, image -> true).getImage().getWidth());
        ErrorData refusal = listeners.error(2004);
        assertEquals("LICENSE", refusal.getDomain());

        HealthMonitorException second = assertThrows(HealthMonitorException.class,
                () -> builder(new Listeners()).build(new LicenseDetails(KEY, null)));
        assertEquals(7009, second.getErrorCode());

        session.terminate();
        listeners.state(SessionState.TERMINATED);
        MeasurementSession measurementSession = (MeasurementSession) session;
        assertFalse(measurementSession.imageProcessingThread.isAlive());
        assertEquals(null, measurementSession.engine);

        Session next = builder(new Listeners()).build(new LicenseDetails(KEY, null));
        assertNotNull(next);
        next.terminate();
    }
}
