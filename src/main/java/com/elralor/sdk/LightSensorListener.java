/*
 * Keeps the latest ambient-light reading from Android's default light sensor in lightLux, updated
 * whenever a light SensorEvent arrives; the constructor does not register the listener, so
 * readings arrive only after a caller registers it with sensorManager for lightSensor.
 */
package com.elralor.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * LightSensorListener类实现了SensorEventListener接口，用于监听环境光传感器的变化。
 * 它通过SensorManager获取默认的环境光传感器。
 * 在数据更新时，它会提取环境光强度值并更新相应的变量。
 *
 * @see Sensor
 */
class LightSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor lightSensor;
    public float lightLux;

    public LightSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without a light sensor, so lightSensor may be
        // null.
        this.lightSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    /**
     * implements SensorEventListener
     */
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 处理传感器数据更新的回调方法
     *
     * @param event 传感器事件
     */
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // For TYPE_LIGHT, values[0] holds illuminance in lux; lightLux stays 0 until the first
            // event arrives.
            this.lightLux = event.values[0];
        }

    }
}
