package com.elralor.sdk.utils.device_metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.elralor.sdk.BatteryState;
import com.elralor.sdk.CpuMetrics;
import com.elralor.sdk.MemoryMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Battery, thermal, memory and CPU readings, as the device-runtime log and analytics take them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMetricsMonitorImplTest {

    @Test
    public void readsBatteryThermalMemoryAndProcessCpu() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .setCurrentThermalStatus(PowerManager.THERMAL_STATUS_MODERATE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 8192L * 1024 * 1024;
        memoryInfo.availMem = 2048L * 1024 * 1024;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        DeviceMetricsMonitorImpl monitor = new DeviceMetricsMonitorImpl(context);

        BatteryState battery = monitor.getBatteryInfo();
        assertEquals(76, battery.getLevelPercent());
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, battery.getStatus());
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, battery.getPluggedState());
        assertEquals(BatteryManager.BATTERY_HEALTH_GOOD, battery.getHealthState());
        assertEquals(PowerManager.THERMAL_STATUS_MODERATE, monitor.getThermalStatus().getStatus());

        MemoryMetrics memory = monitor.getMemoryUsage();
        assertEquals(8192, memory.totalMemoryMB);
        assertEquals(6144, memory.deviceUsageMB);
        assertEquals(75, memory.deviceUsagePercent);

        // The process CPU time comes from the native call: a busy interval shows as usage.
        monitor.getCpuUsage();
        long end = System.nanoTime() + 200_000_000L;
        double sink = 0;
        while (System.nanoTime() < end) {
            sink += Math.sqrt(sink + 1);
        }
        CpuMetrics cpu = monitor.getCpuUsage();
        assertTrue("usage " + cpu.usagePercent + " after " + sink, cpu.usagePercent > 0);
        assertEquals(Runtime.getRuntime().availableProcessors(), cpu.totalCores);
    }
}
