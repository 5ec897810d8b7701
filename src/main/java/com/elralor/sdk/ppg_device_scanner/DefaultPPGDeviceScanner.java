package com.elralor.sdk.ppg_device_scanner;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.BluetoothPermissionChecker;
import com.elralor.sdk.RxPredicate;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.AlertCodes;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScanner;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScannerListener;
import com.elralor.sdk.EmptyConsumer;
import com.polar.sdk.api.PolarBleApi;
import com.polar.sdk.api.PolarBleApiDefaultImpl;
import com.polar.sdk.api.model.PolarDeviceInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Scans through the Polar BLE API. A scan ends through stop() or through a timeout posted on its
 * own HandlerThread; only the timeout calls the listener.
 */
class DefaultPPGDeviceScanner implements PPGDeviceScanner {

    public final Context context;
    public final PolarBleApi polarBleApi;
    public Disposable scanSubscription;
    public HandlerThread timeoutThread;
    public Handler timeoutHandler;
    public final Object lock = new Object();
    public final PPGDeviceScannerListener listener;

    @Override
    public final void start() {
        start(60);
    }

    @Override
    public final void start(long timeoutSeconds) {
        // Ends any earlier scan first, so a restart never leaves an old subscription or timeout
        // thread running.
        stop();
        BluetoothPermissionChecker.ensureBluetoothEnabled(context);
        if(!BluetoothPermissionChecker.hasBluetoothPermissions(context)){
            throw new HealthMonitorException("DEVICE", AlertCodes.DEVICE_BLUETOOTH_MISSING_PERMISSIONS_ERROR);
        }

        // A zero or negative timeout falls back to the 60 second default.
        if (timeoutSeconds <= 0) {
            timeoutSeconds = 60;
        }

        // The subscription is kept so that stop() and the timeout can dispose it; isScanning()
        // depends on it. Each device found goes to the listener; search errors are dropped.
        scanSubscription = polarBleApi.searchForDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new RxPredicate())
                .subscribe(device -> listener.onPPGDeviceDiscovered(((PolarDeviceInfo) device).getDeviceId()),
                        new EmptyConsumer());

        timeoutThread = new HandlerThread("PPGDeviceScanTimeout");
        timeoutThread.start();
        Handler handler;
        synchronized (lock) {
            // Written under lock, the same lock releaseTimeoutResources takes to clear it. The
            // post below uses the local copy, so a concurrent clear cannot null it mid-call.
            handler = timeoutHandler = new Handler(timeoutThread.getLooper());
        }
        // Seconds to milliseconds, e.g. 30 becomes 30000.
        handler.postDelayed(this::onScanTimeout, timeoutSeconds * 1000);
    }

    public final boolean isScanning() {
        // Read once, so the null check and isDisposed() see the same subscription.
        Disposable subscription = scanSubscription;
        return subscription != null && !subscription.isDisposed();
    }

    public final synchronized void onScanTimeout() {
        // Runs on the timeout thread. It reports a finish only if the scan is still live, so a
        // scan ended by stop() gets no callback. Synchronized with stop(), so only one of them
        // ends a scan.
        if (isScanning()) {
            scanSubscription.dispose();
            releaseTimeoutResources();
            listener.onPPGDeviceScanFinished();
        }
    }

    public final void releaseTimeoutResources() {
        // Drops every pending post, including the timeout, so it cannot fire after the scan ends.
        timeoutHandler.removeCallbacksAndMessages(null);
        try {
            // A null timeoutThread throws here and is caught below. The handler field is still
            // cleared in finally.
            timeoutThread.quitSafely();
            timeoutThread = null;
        } catch (NullPointerException ignore) {
            // the timeout thread is already released
        } finally {
            synchronized (lock) {
                timeoutHandler = null;
            }
        }
    }

    @Override
    public final synchronized void stop() {
        // Ends an active scan and releases its timeout thread, also when the search stream has
        // ended by itself; never notifies the listener.
        if (isScanning()) {
            scanSubscription.dispose();
        }
        if (timeoutHandler != null) {
            releaseTimeoutResources();
        }
    }

    public DefaultPPGDeviceScanner(Context context, PPGDeviceScannerListener listener) {
        // Checks that the Polar and RxJava classes are present, so a missing library fails here
        // with code 7010 rather than later.
        try {
            Class.forName("com.polar.sdk.api.PolarBleApiDefaultImpl");
            Class.forName("io.reactivex.rxjava3.disposables.CompositeDisposable");
            Class.forName("io.reactivex.rxjava3.android.schedulers.AndroidSchedulers");
        } catch (ClassNotFoundException e) {
            throw new HealthMonitorException("INITIALIZATION", AlertCodes.INITIALIZATION_MISSING_POLAR_DEPENDENCIES_ERROR);
        }

        this.context = context;
        polarBleApi = PolarBleApiDefaultImpl.defaultImplementation(context, new HashSet<>(Arrays.asList(
                PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_SDK_MODE,
                PolarBleApi.PolarBleSdkFeature.FEATURE_BATTERY_INFO,
                PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_ONLINE_STREAMING,
                PolarBleApi.PolarBleSdkFeature.FEATURE_POLAR_DEVICE_TIME_SETUP,
                PolarBleApi.PolarBleSdkFeature.FEATURE_DEVICE_INFO
        )));
        this.listener = listener;
    }
}
