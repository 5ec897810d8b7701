package com.elralor.sdk.ppg_device_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScanner;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceScannerListener;
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType;

import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PPGDeviceScannerTest {

    final Application context = RuntimeEnvironment.getApplication();
    final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    final PPGDeviceScannerListener listener = new PPGDeviceScannerListener() {
        @Override public void onPPGDeviceDiscovered(String deviceId) { heard.add(deviceId); }
        @Override public void onPPGDeviceScanFinished() { heard.add("finished"); }
    };

    int refusal() {
        return assertThrows(HealthMonitorException.class,
                () -> PPGDeviceScannerFactory.create(context, PPGDeviceType.POLAR, listener)).getErrorCode();
    }

    @Test
    public void aScanFindsTheSensorsAndEndsOnItsTimeoutOrOnStop() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        PPGDeviceScanner scanner = PPGDeviceScannerFactory.create(context, PPGDeviceType.POLAR, listener);
        scanner.start(30);
        assertEquals("B5A43F2C", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("9C1D7E21", heard.poll(5, TimeUnit.SECONDS));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertEquals("finished", heard.poll(5, TimeUnit.SECONDS));

        scanner.start();
        assertEquals("B5A43F2C", heard.poll(5, TimeUnit.SECONDS));
        scanner.stop();
        assertFalse(((DefaultPPGDeviceScanner) scanner).isScanning());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        heard.remove("9C1D7E21");
        assertNull(heard.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aStopWhileTheTimeoutEndsTheScanReleasesItOnce() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        DefaultPPGDeviceScanner scanner = (DefaultPPGDeviceScanner) PPGDeviceScannerFactory.create(context, PPGDeviceType.POLAR, listener);
        scanner.start(30);
        scanner.scanSubscription.dispose();
        // While stop() disposes the scan, the timeout fires on another thread.
        AtomicBoolean disposed = new AtomicBoolean(), raced = new AtomicBoolean();
        scanner.scanSubscription = new Disposable() {
            @Override public void dispose() {
                if (raced.compareAndSet(false, true)) {
                    Thread timeout = new Thread(scanner::onScanTimeout);
                    timeout.start();
                    try { timeout.join(500); } catch (InterruptedException ignored) { }
                }
                disposed.set(true);
            }
            @Override public boolean isDisposed() { return disposed.get(); }
        };
        scanner.stop();
        assertNull(scanner.timeoutThread);
    }

    @Test
    public void withoutBluetoothItsPermissionsOrLocationTheScannerIsRefused() {
        assertEquals(19, refusal());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        assertEquals(20, refusal());
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
            assertEquals(21, refusal());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
