package com.elralor.sdk.ppg_data.ppg_device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.DeviceSession;
import com.elralor.sdk.ErrorListener;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.alerts.ErrorData;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The Polar device, on the stand-in sensors, as a session consumes it. */
@RunWith(RobolectricTestRunner.class)
public class PolarPpgDeviceTest {

    /** Records each call as {callback, payload}. */
    static class Consumer implements ErrorListener {
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        Object[] next(String callback) throws InterruptedException {
            for (Object[] call; (call = calls.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (call[0].equals(callback)) return call;
            }
            return null;
        }

        @Override public void startFallDetection() { calls.add(new Object[]{"startFallDetection", null}); }
        @Override public void onPpgDeviceError() { calls.add(new Object[]{"onPpgDeviceError", null}); }
        @Override public void requestTerminate() { calls.add(new Object[]{"requestTerminate", null}); }
        @Override public void handleError(ErrorData error) { calls.add(new Object[]{"handleError", error}); }
        @Override public void onPpgData(PpgSample[] samples) { calls.add(new Object[]{"onPpgData", samples}); }
        @Override public void onAccelerometerData(AccelerometerSample[] samples) { calls.add(new Object[]{"onAccelerometerData", samples}); }
        @Override public void onPpgDeviceInfo(SessionEvent2 event) { calls.add(new Object[]{"onPpgDeviceInfo", event}); }
    }

    final Consumer consumer = new Consumer();

    ConsumerDispatchThread connect(String deviceId) {
        DeviceSession device = PPGDeviceFactory.INSTANCE.createDevice(RuntimeEnvironment.getApplication(), PPGDeviceType.POLAR, deviceId, true);
        ConsumerDispatchThread consumers = new ConsumerDispatchThread(device);
        consumers.consumers.add(consumer);
        device.attach(consumers);
        device.start();
        shadowOf(Looper.getMainLooper()).idle();
        return consumers;
    }

    @Test
    public void startConnectsAndStreamsPpgAndAccelerometerSamplesToTheConsumers() throws Exception {
        ConsumerDispatchThread consumers = connect("B5A43F2C");
        DeviceSession device = consumers.device;
        assertEquals("B5A43F2C_PPGSensor", device.getPpgSensorConfig().getID());
        assertEquals(135.0, device.getPpgSensorConfig().getSampleRate(), 0);
        assertEquals("B5A43F2C_Accelerometer", device.getAccelerometerConfig().getID());
        assertEquals(104.0, device.getAccelerometerConfig().getSampleRate(), 0);

        assertTrue(consumer.next("startFallDetection") != null);
        PpgSample[] ppg = (PpgSample[]) consumer.next("onPpgData")[1];
        assertEquals(13, ppg.length);
        assertEquals(3, ppg[0].channels.length);
        assertTrue(ppg[1].timestamp > ppg[0].timestamp);
        AccelerometerSample[] acc = (AccelerometerSample[]) consumer.next("onAccelerometerData")[1];
        assertEquals(1000, acc[0].z, 0);

        device.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consumer.next("onPpgDeviceError") != null);
    }

    @Test
    public void aConnectionThatDoesNotComeUpInTimeGives8003ThenEndsTheSession() throws Exception {
        connect("0A0B0C0D");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(45));
        Object[] error = consumer.calls.poll(5, TimeUnit.SECONDS);
        assertEquals("handleError", error[0]);
        assertEquals("PPG_DEVICE", ((ErrorData) error[1]).getDomain());
        assertEquals(8003, ((ErrorData) error[1]).getCode());
        assertArrayEquals(new Object[]{"requestTerminate", null}, consumer.calls.poll(5, TimeUnit.SECONDS));
        assertNull(consumer.calls.poll(200, TimeUnit.MILLISECONDS));
    }
}
