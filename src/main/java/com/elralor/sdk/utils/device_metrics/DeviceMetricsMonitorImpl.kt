/*
 * Samples battery, thermal, memory and CPU figures on demand for the analytics tracker and
 * dispatcher that share one instance. Each reading falls back to -1 when a service or value is
 * unavailable, and the thermal reading uses -2 on Android versions before Q. The memory reading
 * caches the process PSS and refreshes it only after 10 seconds. The CPU reading is a rate between
 * two calls: it keeps the last wall-clock and CPU-time pair and reports usage since the previous
 * call. That CPU time comes from a native function in the "devicemetrics" library, loaded when the
 * class is first initialized.
 */
package com.elralor.sdk.utils.device_metrics

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.PowerManager
import com.elralor.sdk.BatteryState
import com.elralor.sdk.CpuMetrics
import com.elralor.sdk.MemoryMetrics
import com.elralor.sdk.ThermalState

internal class DeviceMetricsMonitorImpl(private val context: Context) {

    /**
     * Each system service may be null, and each getter then reports -1 for the values it would
     * have read.
     */
    private val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    private val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    private val powerManager =
        context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    /**
     * This is treated as cumulative process CPU time in seconds, because getCpuUsage divides its
     * change by elapsed wall seconds.
     */
    private external fun getProcessCpuTime(): Double

    // MARK: - Battery
    fun getBatteryInfo(): BatteryState {
        val levelPercent = batteryManager
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            ?: -1

        val batteryFilter = IntentFilter(
            Intent.ACTION_BATTERY_CHANGED
        )
        // Registering with a null receiver returns the current sticky ACTION_BATTERY_CHANGED
        // intent without subscribing to anything.
        val batteryStatus =
            context.registerReceiver(null, batteryFilter)

        // Without the sticky intent, the level read above is still reported, while status, plug
        // and health become -1.
        if (batteryStatus == null) {
            return BatteryState(
                levelPercent = levelPercent,
                status = -1,
                pluggedState = -1,
                healthState = -1,
            )
        }

        val status =
            batteryStatus.getIntExtra(
                android.os.BatteryManager.EXTRA_STATUS,
                -1,
            )

        val pluggedState =
            batteryStatus.getIntExtra(
                android.os.BatteryManager.EXTRA_PLUGGED,
                -1,
            )

        val health =
            batteryStatus.getIntExtra(
                android.os.BatteryManager.EXTRA_HEALTH,
                -1,
            )

        return BatteryState(
            levelPercent = levelPercent,
            status = status,
            pluggedState = pluggedState,
            healthState = health,
        )
    }


    // MARK: - ThermalState
    fun getThermalStatus(): ThermalState {

        // PowerManager.currentThermalStatus exists only from API 29, so -2 marks an older OS and
        // -1 marks a missing PowerManager.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ThermalState(
                status =
                    powerManager?.currentThermalStatus ?: -1,
            )

        } else {

            ThermalState(
                status = -2,
            )
        }
    }

    // MARK: - Memory
    fun getMemoryUsage(): MemoryMetrics {

        val memoryInfo = ActivityManager.MemoryInfo()

        // When activityManager is null, nothing fills memoryInfo and totalMem stays 0, so both
        // percentages fall through to 0 rather than dividing by zero.
        try {
            activityManager?.getMemoryInfo(memoryInfo)
        } catch (e: Exception) {

            return MemoryMetrics(-1, -1, -1, -1, -1)
        }

        // For example, totalMem = 8589934592 bytes divides by 1048576 to give 8192 MB.
        val totalMemoryMb =
            memoryInfo.totalMem / (1024 * 1024)

        val systemUsedMb =
            totalMemoryMb - memoryInfo.availMem / (1024 * 1024)

        val systemUsedPercent =
            if (totalMemoryMb > 0) {
                ((systemUsedMb * 100) / totalMemoryMb).toInt()
            } else {
                0
            }

        val now = System.currentTimeMillis()

        // On the first call lastPssUpdateMillis is 0 and the cache is null, so PSS is always read
        // then.
        val pssStale =
            now - lastPssUpdateMillis > 10_000

        // PSS is cached and refreshed once it is older than 10 seconds
        if (cachedPssMb == null || pssStale) {

            cachedPssMb = try {

                val debugMemoryInfo =
                    Debug.MemoryInfo()

                Debug.getMemoryInfo(debugMemoryInfo)

                // totalPss is reported in kilobytes, so dividing by 1024 gives megabytes; for
                // example, 307200 KB becomes 300 MB.
                debugMemoryInfo.totalPss / 1024

            } catch (e: Exception) {
                -1
            }

            lastPssUpdateMillis = now
        }

        val totalPssMb = cachedPssMb ?: -1

        // For example, a PSS of 300 MB with 8192 MB total gives 30000 / 8192 = 3 after integer
        // division.
        val totalPssPercent =
            if (totalMemoryMb > 0) {
                ((totalPssMb * 100) / totalMemoryMb).toInt()
            } else {
                0
            }

        return MemoryMetrics(
            totalPssMb,
            totalPssPercent,
            systemUsedMb.toInt(),
            systemUsedPercent,
            totalMemoryMb.toInt(),
        )
    }

    /**
     * These fields are shared across calls: the first two are the CPU baseline and the last two
     * are the PSS cache.
     */
    private var lastCpuNanos: Long = 0
    private var lastCpuTime: Double = 0.0
    private var lastPssUpdateMillis: Long = 0
    private var cachedPssMb: Int? = null

    // MARK: - CPU
    fun getCpuUsage(): CpuMetrics {

        val nowNanos = System.nanoTime()
        val cpuTime = getProcessCpuTime()

        // For example, 2 s of wall time with 0.5 s of extra CPU time gives 0.25 × 100 = 25
        // percent.
        val elapsedSec =
            (nowNanos - lastCpuNanos).toDouble() / 1_000_000_000.0

        val cpuDelta =
            cpuTime - lastCpuTime

        // The baseline moves forward on every call, so each result covers only the interval since
        // the previous getCpuUsage call.
        lastCpuNanos = nowNanos
        lastCpuTime = cpuTime

        val usagePercent =
            if (elapsedSec > 0) {
                ((cpuDelta / elapsedSec).toFloat() * 100.0).toInt()
            } else {
                -1
            }

        return CpuMetrics(
            usagePercent,
            Runtime.getRuntime().availableProcessors(),
        )
    }

    companion object {
        /**
         * The native library is loaded once, when the class is first initialized, and it must load
         * before getProcessCpuTime can be called.
         */
        init {
            System.loadLibrary("devicemetrics")
        }
    }
}
