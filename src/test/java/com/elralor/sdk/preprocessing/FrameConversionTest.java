package com.elralor.sdk.preprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.elralor.sdk.ByteBufferDecoderFactory;
import com.elralor.sdk.FrameCallback;
import com.elralor.sdk.ProcessedFrame;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.session.CameraLocation;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * A YUV frame of the built-in camera becomes an RGB bitmap turned for the device orientation the
 * accelerometer reports.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameConversionTest {

    /** 4x2 luma 10..80 row by row, neutral chroma (planar, one U and one V row of 2). */
    private static final byte[] YUV = {10, 20, 30, 40, 50, 60, 70, 80, (byte) 128, (byte) 128, (byte) 128, (byte) 128};

    @Test
    public void yuvBecomesRgbRotatedForTheSensorAndTheDeviceAngle() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(sensor);
        FrameCallback accelerometer = new FrameCallback(context);
        ByteBufferDecoderFactory decoder = FrameProcessorFactory.create(
                accelerometer, DeviceOrientation.PORTRAIT, CameraLocation.BACK, null, 90);

        // Upright: the sensor's 90 degrees are turned during conversion, nothing is left.
        ProcessedFrame upright = decoder.create(ByteBuffer.wrap(YUV), 4, 2, 4, 2);
        assertEquals(2, upright.width);
        assertEquals(4, upright.height);
        assertEquals(Color.rgb(50, 50, 50), upright.data.bitmap.getPixel(0, 0));
        assertEquals(Color.rgb(10, 10, 10), upright.data.bitmap.getPixel(1, 0));
        assertEquals(Color.rgb(80, 80, 80), upright.data.bitmap.getPixel(0, 3));
        assertEquals(0, upright.data.rotation);
        assertTrue(upright.processingEnabled);

        // Turned a quarter clockwise (gravity along -x): 90 degrees are left, and only portrait is
        // allowed.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{-9.81f, 0, 0}).build());
        ProcessedFrame turned = decoder.create(ByteBuffer.wrap(YUV), 4, 2, 4, 2);
        assertEquals(90, turned.data.rotation);
        assertFalse(turned.processingEnabled);
    }
}
