// Stand-in for com.polar.sdk.api.PolarBleApiDefaultImpl; not the real library. Instead of Bluetooth
// it simulates two Polar sensors in range: they are found by a search, connect, report their
// battery and firmware revision and stream PPG and accelerometer samples that it generates.
package com.polar.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.polar.sdk.api.errors.PolarInvalidArgument;
import com.polar.sdk.api.model.PolarAccelerometerData;
import com.polar.sdk.api.model.PolarDeviceInfo;
import com.polar.sdk.api.model.PolarPpgData;
import com.polar.sdk.api.model.PolarSensorSetting;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PolarBleApiDefaultImpl extends PolarBleApi {
    /** The sensors in range. */
    static final List<PolarDeviceInfo> DEVICES = Arrays.asList(
            new PolarDeviceInfo("B5A43F2C", "A0:9E:1A:B5:A4:3F", -58, "Polar Sense B5A43F2C", true),
            new PolarDeviceInfo("9C1D7E21", "A0:9E:1A:9C:1D:7E", -71, "Polar OH1 9C1D7E21", true));
    static final int BATTERY_LEVEL = 87;
    /** The device information service's firmware revision string, and the sensors' firmware. */
    static final UUID FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    static final String FIRMWARE = "3.1.1";
    private static final long EPOCH_2000_MS = 946684800000L;
    private static final long BATCH_MS = 100;

    private final Set<PolarBleSdkFeature> features;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = new HashSet<>();
    private volatile PolarBleApiCallback callback;
    private boolean automaticReconnection = true;

    private PolarBleApiDefaultImpl(Set<PolarBleSdkFeature> features) {
        this.features = features;
    }

    /**
     * The context is ignored here; the real factory needs it to reach the Bluetooth adapter.
     */
    public static PolarBleApi defaultImplementation(Context context, Set<PolarBleSdkFeature> features) {
        return new PolarBleApiDefaultImpl(features);
    }

    @Override
    public void setAutomaticReconnection(boolean enable) {
        automaticReconnection = enable;
    }

    @Override
    public void setApiCallback(PolarBleApiCallback callback) {
        this.callback = callback;
    }

    /** Finds the sensors in range, then keeps searching until disposed. */
    @Override
    public Flowable<PolarDeviceInfo> searchForDevice() {
        return Flowable.fromIterable(DEVICES).concatWith(Flowable.never());
    }

    private static PolarDeviceInfo device(String identifier) throws PolarInvalidArgument {
        if (identifier == null || !identifier.matches("[0-9A-Fa-f]{8}|([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
            throw new PolarInvalidArgument("Invalid device id: " + identifier);
        }
        for (PolarDeviceInfo info : DEVICES) {
            if (info.getDeviceId().equalsIgnoreCase(identifier) || info.getAddress().equalsIgnoreCase(identifier)) {
                return info;
            }
        }
        return new PolarDeviceInfo(identifier.toUpperCase(), "", 0, "", false);
    }

    /**
     * Reports connecting on the main thread; a sensor in range then connects, reports its streaming
     * feature, its battery and its firmware revision. A sensor out of range stays connecting.
     */
    @Override
    public void connectToDevice(String identifier) throws PolarInvalidArgument {
        PolarDeviceInfo info = device(identifier);
        mainHandler.post(() -> {
            PolarBleApiCallback current = callback;
            if (current != null) {
                current.deviceConnecting(info);
            }
            if (!info.isConnectable()) {
                return;
            }
            synchronized (connected) {
                connected.add(info.getDeviceId());
            }
            if (current != null) {
                current.deviceConnected(info);
                // Only online streaming is reported ready here; the real API reports each
                // requested feature, such as battery or device information, once it is ready.
                if (features.contains(PolarBleSdkFeature.FEATURE_POLAR_ONLINE_STREAMING)) {
                    current.bleSdkFeatureReady(info.getDeviceId(), PolarBleSdkFeature.FEATURE_POLAR_ONLINE_STREAMING);
                }
                if (features.contains(PolarBleSdkFeature.FEATURE_BATTERY_INFO)) {
                    current.batteryLevelReceived(info.getDeviceId(), BATTERY_LEVEL);
                }
                if (features.contains(PolarBleSdkFeature.FEATURE_DEVICE_INFO)) {
                    current.disInformationReceived(info.getDeviceId(), FIRMWARE_REVISION, FIRMWARE);
                }
            }
        });
    }

    @Override
    public void disconnectFromDevice(String identifier) throws PolarInvalidArgument {
        PolarDeviceInfo info = device(identifier);
        boolean was;
        synchronized (connected) {
            was = connected.remove(info.getDeviceId());
        }
        if (was) {
            mainHandler.post(() -> {
                PolarBleApiCallback current = callback;
                if (current != null) {
                    current.deviceDisconnected(info);
                }
            });
        }
    }

    private boolean isConnected(String identifier) {
        synchronized (connected) {
            return connected.contains(identifier.toUpperCase());
        }
    }

    /** Emits a batch of the given rate every 100 ms while the sensor stays connected. */
    private <T> Flowable<T> stream(String identifier, int rate, BatchMaker<T> maker) {
        if (!isConnected(identifier)) {
            return Flowable.error(new PolarInvalidArgument("Device not connected: " + identifier));
        }
        long startNs = (System.currentTimeMillis() - EPOCH_2000_MS) * 1_000_000L;
        int perBatch = Math.max(1, (int) (rate * BATCH_MS / 1000));
        return Flowable.interval(BATCH_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .takeWhile(tick -> isConnected(identifier))
                .map(tick -> {
                    List<Object> batch = new ArrayList<>();
                    for (int i = 0; i < perBatch; i++) {
                        long n = tick * perBatch + i;
                        batch.add(maker.sample(startNs + n * 1_000_000_000L / rate, n / (double) rate));
                    }
                    return maker.batch(batch);
                });
    }

    private interface BatchMaker<T> {
        Object sample(long timeStamp, double seconds);

        T batch(List batch);
    }

    /** A pulse at 72 per minute, breathing at 15 per minute on the three PPG channels; steady ambient light. */
    @Override
    public Flowable<PolarPpgData> startPpgStreaming(String identifier, PolarSensorSetting sensorSetting) {
        // Only the first sample rate is read and the other settings, such as range and resolution,
        // are ignored here, while the real API applies them on the sensor.
        int rate = sensorSetting.getSettings().get(PolarSensorSetting.SettingType.SAMPLE_RATE).iterator().next();
        return stream(identifier, rate, new BatchMaker<PolarPpgData>() {
            @Override
            public Object sample(long timeStamp, double t) {
                double wave = 2000 * Math.sin(2 * Math.PI * 1.2 * t) + 500 * Math.sin(2 * Math.PI * 0.25 * t);
                return new PolarPpgData.PolarPpgSample(timeStamp, Arrays.asList(
                        (int) (100000 + wave), (int) (101000 + wave), (int) (99000 + wave), 2000));
            }

            @Override
            public PolarPpgData batch(List batch) {
                return new PolarPpgData(batch, PolarPpgData.PpgDataType.PPG3_AMBIENT1);
            }
        });
    }

    /** A sensor lying still: gravity on z, a little sway on x and y. */
    @Override
    public Flowable<PolarAccelerometerData> startAccStreaming(String identifier, PolarSensorSetting sensorSetting) {
        // As with PPG, only the first sample rate is used here; range and resolution are ignored.
        int rate = sensorSetting.getSettings().get(PolarSensorSetting.SettingType.SAMPLE_RATE).iterator().next();
        return stream(identifier, rate, new BatchMaker<PolarAccelerometerData>() {
            @Override
            public Object sample(long timeStamp, double t) {
                int sway = (int) (20 * Math.sin(2 * Math.PI * 0.25 * t));
                return new PolarAccelerometerData.PolarAccelerometerDataSample(timeStamp, sway, -sway, 1000);
            }

            @Override
            public PolarAccelerometerData batch(List batch) {
                return new PolarAccelerometerData(batch);
            }
        });
    }

    /** Disconnects every sensor. */
    @Override
    public void cleanup() {
        List<String> ids;
        synchronized (connected) {
            ids = new ArrayList<>(connected);
        }
        for (String id : ids) {
            try {
                disconnectFromDevice(id);
            } catch (PolarInvalidArgument ignored) {
                // ids kept here are valid
            }
        }
    }
}
