/*
 * Turns Polar BLE API callbacks into this session's ConnectionState and consumer calls. start()
 * asks the API to connect and arms a timeout on its own HandlerThread. The callbacks then move the
 * state through CONNECTING and CONNECTED, and the online-streaming feature becoming ready triggers
 * startStreaming, which sets STREAMING. State changes, device events and errors are posted to the
 * listener's handler. Sample batches instead reach the consumers on the thread the stream emits
 * on, while holding the listener's lock. stop() cancels the timeout, disconnects and releases the
 * thread, the subscriptions and the API. timeoutLock guards state and timeoutHandler, which the
 * callbacks, the timeout thread and callers share.
 */
package com.elralor.sdk.ppg_data.ppg_device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.ConnectionState;
import com.elralor.sdk.ErrorListener;
import com.elralor.sdk.EventType;
import com.elralor.sdk.MiscHelpers;
import com.elralor.sdk.PpgDeviceParameters;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.AlertCodes;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo;
import com.elralor.sdk.ppg_data.AccelerometerConfig;
import com.elralor.sdk.CallbackListRunnable;
import com.polar.sdk.api.PolarBleApi;
import com.polar.sdk.api.PolarBleApiCallback;
import com.polar.sdk.api.PolarBleApiDefaultImpl;
import com.polar.sdk.api.errors.PolarInvalidArgument;
import com.polar.sdk.api.model.PolarAccelerometerData;
import com.polar.sdk.api.model.PolarDeviceInfo;
import com.polar.sdk.api.model.PolarPpgData;
import com.polar.sdk.api.model.PolarSensorSetting;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Polar device over the Polar BLE API. start() connects and arms a 45 second timeout, and stop()
 * cancels it and disconnects. Once the device is ready for online streaming, its PPG samples (and
 * accelerometer samples, when enabled) go to the consumers, as do its battery level and firmware.
 */
class PolarPpgDevice extends DeviceSessionBase {

    public PolarPpgDevice(final Context context, final String deviceId, final PpgDeviceParameters configParams) {
        this.deviceId = deviceId;
        // The feature set decides which callbacks and streams the API offers. Online streaming and
        // device info are what bleSdkFeatureReady and disInformationReceived act on.
        api = PolarBleApiDefaultImpl.defaultImplementation(
                context,
                new HashSet<PolarBleApi.PolarBleSdkFeature>(Arrays.asList(
                        PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_SDK_MODE,
                        PolarBleApi.PolarBleSdkFeature.FEATURE_BATTERY_INFO,
                        PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_ONLINE_STREAMING,
                        PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_DEVICE_TIME_SETUP,
                        PolarBleApi.PolarBleSdkFeature.FEATURE_DEVICE_INFO))
        );

        // deviceDisconnected clears the stream subscriptions, so after a reconnect the streams
        // start again only through another bleSdkFeatureReady call.
        api.setAutomaticReconnection(true);

        // Settings must be applied before any streaming starts, since startStreaming decides from
        // settings whether to stream the accelerometer.
        applySettings(configParams);
        installApiCallback();

        // initialize our connection state
        setState(ConnectionState.INIT);
    }

    /**
     * A change to STREAMING or DISCONNECTED is posted to the consumers' thread.
     */
    public final void setState(final ConnectionState newState) {
        synchronized (timeoutLock) {
            // Setting the same state again posts nothing, so two DISCONNECTED calls in a row
            // notify the consumers once.
            if (state != newState) {
                state = newState;
                final ConsumerDispatchThread dispatcher = listener;
                if (dispatcher != null) {
                    final Handler handler = dispatcher.handler;
                    // STREAMING posts callback code 0 and DISCONNECTED posts code 1. INIT,
                    // CONNECTING and CONNECTED only update the field.
                    if (state == ConnectionState.STREAMING) handler.post(new CallbackListRunnable(dispatcher, 0));
                    if (state == ConnectionState.DISCONNECTED) handler.post(new CallbackListRunnable(dispatcher, 1));
                }
            }
        }
    }


    @Override
    public final PPGSensorConfig getPpgSensorConfig() {
        final String sensorId = MiscHelpers.appendTwo(new StringBuilder(), deviceId, "_PPGSensor");
        final PPGDeviceType deviceType = PPGDeviceType.POLAR;
        final Set<Integer> sampleRates = defaultSettings.getSettings().get(PolarSensorSetting.SettingType.SAMPLE_RATE);
        Objects.requireNonNull(sampleRates);
        // The rate is the first element of the SAMPLE_RATE set. defaultSettings gives it only 135,
        // so this yields 135.0.
        final double sampleRate = sampleRates.toArray(new Integer[0])[0].intValue();
        // The reported channel count is fixed at 3, and startStreaming copies only that many
        // values from each sample.
        final int channelCount = 3;
        return new PPGSensorConfig(sensorId, deviceType, sampleRate, channelCount);
    }


    @Override
    public final AccelerometerConfig getAccelerometerConfig() {
        // Null means applySettings never enabled the accelerometer, so there is no accelerometer
        // stream to describe.
        if (settings == null) return null;

        final String sensorId = MiscHelpers.appendTwo(new StringBuilder(), this.deviceId, "_Accelerometer");
        final PPGDeviceType deviceType = PPGDeviceType.POLAR;
        final Set<Integer> sampleRates = settings.getSettings().get(PolarSensorSetting.SettingType.SAMPLE_RATE);
        Objects.requireNonNull(sampleRates);
        final double sampleRate = sampleRates.toArray(new Integer[0])[0].intValue();
        final Set<Integer> ranges = settings.getSettings().get(PolarSensorSetting.SettingType.RANGE);
        Objects.requireNonNull(ranges);
        // With the settings applySettings puts in, this reports 104.0 Hz and range 16.
        final int range = ranges.toArray(new Integer[0])[0].intValue();
        return new AccelerometerConfig(sensorId, deviceType, sampleRate, range);
    }


    public final void applySettings(final PpgDeviceParameters parameters) {
        // Only an enabled accelerometer writes settings. The else branch leaves the field alone,
        // so an earlier enabled call keeps its settings after a later disabled one.
        if (parameters.accelerometerEnabled) {
            HashMap<PolarSensorSetting.SettingType, Integer> accelerometerSettings = new HashMap<>();
            accelerometerSettings.put(PolarSensorSetting.SettingType.RANGE, 16);
            accelerometerSettings.put(PolarSensorSetting.SettingType.SAMPLE_RATE, 104);
            accelerometerSettings.put(PolarSensorSetting.SettingType.RESOLUTION, 16);
            accelerometerSettings.put(PolarSensorSetting.SettingType.CHANNELS, 3);
            synchronized (settingsLock) {
                settings = new PolarSensorSetting(accelerometerSettings);
            }
        }
        else {
            synchronized (settingsLock) {
                // accelerometer settings are left unset
            }
        }
    }

    public final void releaseResources() {
        try {
            // quitSafely still runs messages that are already due, and join waits until the looper
            // thread has ended.
            handlerThread.quitSafely();
            handlerThread.join();
            handlerThread = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // no handler thread was started
        } finally {
            synchronized (timeoutLock) {
                // Clearing the handler makes the next startConnectionTimeout create a fresh
                // thread.
                timeoutHandler = null;
            }
        }

        // A disposed CompositeDisposable also disposes anything added later, so streams started
        // after this never deliver.
        disposables.dispose();
        api.cleanup();
    }

    public final void startConnectionTimeout() {
        // Each call replaces timeoutTask, and removeCallbacks in deviceConnected and stop removes
        // only the task stored here.
        timeoutTask = new ConnectionTimeoutTask(this);
        // The handler thread is created once and reused by later calls until releaseResources
        // clears it.
        if (timeoutHandler == null) {
            handlerThread = new HandlerThread("PolarConnectionTimeout");
            handlerThread.start();
            synchronized (timeoutLock) {
                timeoutHandler = new Handler(handlerThread.getLooper());
            }
        }
        // 45000 ms is 45 s. Unless the connection or stop removes the task first,
        // ConnectionTimeoutTask reports an error to the listener.
        timeoutHandler.postDelayed(timeoutTask, 45000);
    }

    // install the polar api callback
    public final void installApiCallback() {
        // The library calls back on the main thread.
        api.setApiCallback(new PolarBleApiCallback() {
            @Override
            public void deviceConnecting(PolarDeviceInfo polarDeviceInfo) {
                setState(ConnectionState.CONNECTING);
            }

            @Override
            public void deviceConnected(PolarDeviceInfo polarDeviceInfo) {
                // The connection came up, so the timeout must not fire.
                final Handler handler = timeoutHandler;
                if (handler != null) {
                    handler.removeCallbacks(timeoutTask);
                }
                setState(ConnectionState.CONNECTED);
            }

            @Override
            public void deviceDisconnected(PolarDeviceInfo polarDeviceInfo) {
                // clear() disposes the running streams but leaves the container usable, unlike the
                // dispose in releaseResources.
                disposables.clear();
                setState(ConnectionState.DISCONNECTED);
            }

            @Override
            public void bleSdkFeatureReady(String identifier, PolarBleApi.PolarBleSdkFeature feature) {
                // Other features that become ready are ignored, since streaming only needs this
                // one.
                if (feature == PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_ONLINE_STREAMING) {
                    startStreaming();
                }
            }

            @Override
            public void batteryLevelReceived(String identifier, int level) {
                // The battery level is wrapped as an event and goes through the same posted path
                // as device info.
                handOn(new SessionEvent2(EventType.PPG_DEVICE_BATTERY, level));
            }

            @Override
            public void disInformationReceived(String identifier, UUID uuid, String value) {
                // Of the device information, the firmware revision is the device info.
                if (FIRMWARE_REVISION.equals(uuid)) {
                    // Only the firmware revision is forwarded. Values for other UUIDs are dropped.
                    handOn(new SessionEvent2(EventType.PPG_DEVICE_INFO, new PPGDeviceInfo(value)));
                }
            }
        });
    }

    /** Posts the event to the consumers' thread, as errors are, for the session's bus. */
    public final void handOn(final SessionEvent2 event) {
        // The listener is read once, so the null check, the post and the lock all use the same
        // dispatcher. The consumer loop runs later on that dispatcher's thread.
        final ConsumerDispatchThread current = listener;
        if (current != null) {
            current.handler.post(() -> {
                synchronized (current.lock) {
                    for (Object consumer : current.consumers) {
                        ((ErrorListener) consumer).onPpgDeviceInfo(event);
                    }
                }
            });
        }
    }

    /**
     * Streams PPG with the default settings and, when settings were applied, the accelerometer.
     * Each batch goes to every consumer; times become seconds.
     */
    public final void startStreaming() {
        disposables.add(api.startPpgStreaming(deviceId, defaultSettings).subscribe(data -> {
            final List<PolarPpgData.PolarPpgSample> samples = data.getSamples();
            final PpgSample[] batch = new PpgSample[samples.size()];
            // getPpgSensorConfig is called for each batch. With 3 channels, a sample's first three
            // values are copied and any later ones ignored.
            final int channelCount = getPpgSensorConfig().getChannels();
            for (int i = 0; i < batch.length; i++) {
                final List<Integer> values = samples.get(i).getChannelSamples();
                final double[] channels = new double[channelCount];
                for (int c = 0; c < channels.length; c++) {
                    channels[c] = values.get(c);
                }
                // Nanosecond timestamps are divided by 1e9, so 1,500,000,000 becomes 1.5 seconds.
                batch[i] = new PpgSample(samples.get(i).getTimeStamp() / 1e9, channels);
            }
            // Unlike handOn, this delivers on the stream's emitting thread and holds the
            // listener's lock while every consumer runs.
            final ConsumerDispatchThread current = listener;
            if (current != null) {
                synchronized (current.lock) {
                    for (Object consumer : current.consumers) {
                        ((ErrorListener) consumer).onPpgData(batch);
                    }
                }
            }
        }, error -> Log.e(LOG_SOURCE, error.toString())));
        // A null settings means the accelerometer was not enabled, so only PPG streams.
        if (settings != null) {
            disposables.add(api.startAccStreaming(deviceId, settings).subscribe(data -> {
                final List<PolarAccelerometerData.PolarAccelerometerDataSample> samples = data.getSamples();
                final AccelerometerSample[] batch = new AccelerometerSample[samples.size()];
                for (int i = 0; i < batch.length; i++) {
                    final PolarAccelerometerData.PolarAccelerometerDataSample sample = samples.get(i);
                    // Timestamps are converted as for PPG, and x, y and z are passed through
                    // unchanged.
                    batch[i] = new AccelerometerSample(sample.getTimeStamp() / 1e9, sample.getX(), sample.getY(), sample.getZ());
                }
                final ConsumerDispatchThread current = listener;
                if (current != null) {
                    synchronized (current.lock) {
                        for (Object consumer : current.consumers) {
                            ((ErrorListener) consumer).onAccelerometerData(batch);
                        }
                    }
                }
            }, error -> Log.e(LOG_SOURCE, error.toString())));
        }
        // STREAMING is set as soon as the subscriptions exist, before any sample has arrived.
        setState(ConnectionState.STREAMING);
    }

    @Override
    public final void start() {
        try {
            // The timeout is armed only after connectToDevice accepts the id. An invalid id throws
            // first and is reported as PPG_DEVICE_INVALID_DEVICE_ID_ERROR.
            api.connectToDevice(deviceId);
            startConnectionTimeout();
        } catch (PolarInvalidArgument e) {
            Log.e(LOG_SOURCE, e.toString());
            throw new HealthMonitorException("PPG_DEVICE", AlertCodes.PPG_DEVICE_INVALID_DEVICE_ID_ERROR);
        }
    }

    @Override
    public final void stop() {
        // The pending timeout is removed before disconnecting, so it cannot report a timeout after
        // stop.
        final Handler handler = timeoutHandler;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        try {
            api.disconnectFromDevice(deviceId);
        } catch (PolarInvalidArgument e) {
            Log.e(LOG_SOURCE, e.toString());
        }
        // Also when disconnectFromDevice throws PolarInvalidArgument.
        releaseResources();
    }

    /**
     * Guards state and timeoutHandler, which the BLE callbacks, the timeout thread and callers all
     * use.
     */
    public final Object timeoutLock = new Object();
    public ConnectionState state;
    /**
     * Held while applySettings writes settings.
     */
    public final Object settingsLock = new Object();

    public ConnectionTimeoutTask timeoutTask;
    public Handler timeoutHandler;
    public HandlerThread handlerThread;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PolarBleApi api;
    public final String deviceId;
    /**
     * Stays null unless applySettings saw accelerometerEnabled. getAccelerometerConfig and
     * startStreaming both check it.
     */
    public PolarSensorSetting settings = null;

    // default PPG stream settings
    public final PolarSensorSetting defaultSettings = new PolarSensorSetting(new HashMap<PolarSensorSetting.SettingType, Integer>() {
        {
            // getPpgSensorConfig reports this rate, and startStreaming passes these settings when
            // it starts PPG streaming.
            put(PolarSensorSetting.SettingType.SAMPLE_RATE, 135);
            put(PolarSensorSetting.SettingType.RESOLUTION, 22);
            put(PolarSensorSetting.SettingType.CHANNELS, 4);
        }
    });

    // The Bluetooth device information service's firmware revision string.
    private static final UUID FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    /**
     * Tag under which stream errors and connection argument errors are logged.
     */
    private static final String LOG_SOURCE = "com.elralor.sdk.ppg_data.ppg_device.c";
}
