/*
 * Records one measurement's results as CSV logs and hands their location to listeners. onEvent
 * runs under this object's lock. On measurement start it gives each writer its folder and header,
 * and scheduleTick then posts self-rescheduling callbacks on a background looper that add one row
 * per second through writeLogRows. On final results the ticks stop, the RRI file and a last row
 * are written, and flushLogs saves and clears the buffers. The folder may then be moved to
 * Downloads before listeners get its path. Session termination flushes whatever remains and stops
 * the looper.
 */
package com.elralor.sdk

import android.content.ContentResolver
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread

import com.elralor.sdk.api.alerts.AlertCodes
import com.elralor.sdk.api.alerts.AlertData
import com.elralor.sdk.api.logs.LogsInfo
import com.elralor.sdk.api.logs.LogsListener
import com.elralor.sdk.api.vital_signs.VitalSign
import com.elralor.sdk.api.vital_signs.VitalSignTypes
import com.elralor.sdk.api.vital_signs.VitalSignsResults
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRRI
import com.elralor.sdk.internal.MeasurementInfo
import com.elralor.sdk.session.DevelopmentListener
import com.elralor.sdk.session.MeasurementMode
import com.elralor.sdk.session.VitalSignsResultEntry

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Session logger for managing measurement data recording and logs.
 *
 * - Manages logging of vital signs, RRI and device info to CSV files.
 * - Handles file creation, saving, and copying logs to the device's Downloads folder.
 * - `onEvent` handles the SDK events and triggers logging and file saving.
 * - `writeLogRows`, `resolveLogsPath`, `scheduleTick` and `flushLogs` manage the logs and their timing.
 */
internal class MeasurementSessionLogger(
    val contentResolver: ContentResolver,
    val developmentListener: DevelopmentListener?,
    vitalSignsLogWriter: VitalSignFormatter?,
    rriLogWriter: RriLogWriter?,
    deviceLogWriter: DeviceRuntimeLogWriter?,
    val saveToDownloads: Boolean,
    val logsListener: LogsListener?,
) : EventListener {
    /**
     * The sinks hold the constructor writers under wider types. Each writer parameter is already
     * of the concrete type, so the later `is` checks succeed exactly when a writer was supplied,
     * and a null writer turns its log off.
     */
    val vitalSignsLogSink: EmptyMarker? = vitalSignsLogWriter
    val rriLogSink: RriLogTarget? = rriLogWriter
    val deviceLogSink: SdkMarkerInterface? = deviceLogWriter

    /**
     * Set on each measurement start and read at final results to find the folder to report; the
     * fall-detection flow keeps its own info in pendingMeasurementInfo, so the two never overwrite
     * each other.
     */
    var measurementInfo: MeasurementInfo? = null
    var pendingMeasurementInfo: MeasurementInfo? = null
    /**
     * startTimeMillis and elapsedSeconds anchor the tick schedule: tick n is due at start plus n
     * seconds, so one late tick does not push later ones back.
     */
    var startTimeMillis: Long = 0
    var elapsedSeconds = 0

    /**
     * Tick callbacks and the rows they write run on this dedicated "log_thread" looper, not on the
     * thread that delivers onEvent. Both hold this logger's lock while they use its state; the
     * thread quits when the session terminates.
     */
    val handler: Handler =
        Handler(HandlerThread("log_thread").apply { start() }.looper)

    // Cleared when the measurement's rows end, so a tick already due by then writes nothing.
    var ticking = false

    /**
     * Codes of every warning and error since the current measurement start, with duplicates
     * collapsed; each device row reports the whole set.
     */
    val alertCodes: HashSet<Int> = HashSet()

    /**
     * Latest results, updated per vital-sign event and replaced at final results; every row reads
     * its values from here.
     */
    var vitalSigns: VitalSignsResults = VitalSignsResults()

    // Central SDK event dispatch — handles logging and result persistence.
    @Synchronized
    override fun onEvent(event: SessionEvent2) {
        // Each branch casts event.data without a check, so each event type must carry the payload
        // class its branch expects, or a ClassCastException reaches the caller.
        when (event.type) {
            EventType.MEASUREMENT_START -> {
                measurementInfo = event.data as MeasurementInfo
                measurementInfo?.let { info ->
                    info.metadata?.let { metadata ->
                        val name = Paths.get("${info.measurementFolder.fullPath}${File.separator}measurement_metadata.json")
                        // The folder is created before the writer opens it; JSON and I/O failures
                        // are only printed and start-up carries on, so a missing metadata file
                        // does not stop logging.
                        try {
                            File(info.measurementFolder.fullPath).mkdirs()
                            FileWriter(name.toString()).use { writer ->
                                val json = JSONObject()
                                json.put("measurementId", info.measurementId)
                                json.put("sessionName", null)
                                // Metadata entries are put after the id, so a metadata key named
                                // measurementId replaces it; toString(4) indents the output by
                                // four spaces.
                                metadata.forEach {
                                    json.put(it.key, it.value)
                                }
                                writer.write(json.toString(4))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }


                    val folder = info.measurementFolder
                    val vitalSignsTarget = vitalSignsLogSink
                    // A folder that exists or can be created stays in lastText as the log
                    // directory. Otherwise lastText is cleared, and flushLogs, which needs it,
                    // writes no vitals file for this measurement.
                    if (vitalSignsTarget is VitalSignFormatter) {
                        vitalSignsTarget.lastText = folder.fullPath
                        val f = File(folder.fullPath)
                        val ok = f.exists() || f.mkdirs()
                        if (!ok) {
                            vitalSignsTarget.lastText = null
                        } else {
                            // The header's column order has to match the iteration order of
                            // VitalSignFormatter.formattersByFlag, which writeLogRows uses for
                            // each row's values after Index and Time.
                            vitalSignsTarget.buffer = StringBuilder(
                                "Index,Time,PulseRate,RespirationRate,OxygenSaturation,SDNN,StressLevel,StressIndex,BloodPressureSYS," +
                                        "BloodPressureDIA,MeanRRI,RMSSD,SD1,SD2,PRQ,PNSIndex,PNSZone,SNSIndex,SNSZone,WellnessIndex,WellnessLevel,LFHF," +
                                        "Hemoglobin,HemoglobinA1C,DiabetesRisk,HypertensionRisk,ASCVDRisk,NormalizedStressIndex," +
                                        "HeartAge,LowHemoglobinRisk,HighTotalCholesterolRisk,HighFastingGlucoseRisk,CardiacWorkload,ASCVDRiskLevel,MeanArterialPressure,PulsePressure,BodyTensionScore"
                            )
                            // Row numbering restarts at zero for each measurement.
                            vitalSignsTarget.position = 0
                        }
                    }
                    val deviceTarget = deviceLogSink
                    if (deviceTarget is DeviceRuntimeLogWriter) {
                        deviceTarget.directory = folder.fullPath
                        val f = File(folder.fullPath)
                        val ok = f.exists() || f.mkdirs()
                        if (!ok) {
                            deviceTarget.directory = null
                        } else {
                            deviceTarget.buffer = StringBuilder(
                                "Index,Time,WarningsErrorCode,BatteryLevel,BatteryStatus,BatteryPluggedState,BatteryHealthState," +
                                        "ThermalStatus,MemoryAppUsageMB,MemoryAppUsagePercent,MemoryDeviceUsageMB,MemoryDeviceUsagePercent,MemoryTotalMB,CPUUsagePercent,CPUTotalCores"
                            )
                            deviceTarget.rowIndex = 0
                        }
                    }

                    val rriTarget = rriLogSink
                    // The RRI writer only gets its directory here; its file is written once, at
                    // final results.
                    if (rriTarget is RriLogWriter) {
                        rriTarget.directory = folder.fullPath
                        val f = File(folder.fullPath)
                        val ok = f.exists() || f.mkdirs()
                        if (!ok) {
                            rriTarget.directory = null
                        }
                    }

                }
                // Reset before the first tick, so the first rows of a new measurement carry no
                // results or codes from the previous one.
                vitalSigns = VitalSignsResults()
                alertCodes.clear()
                startTimeMillis = System.currentTimeMillis()
                elapsedSeconds = 0
                ticking = true
                // With elapsedSeconds at zero the first tick is due at once, so row 0 is written
                // right after start.
                scheduleTick()
            }

            EventType.FALL_DETECTION_MEASUREMENT_START -> {
                pendingMeasurementInfo = event.data as MeasurementInfo
            }

            EventType.FALL_DETECTION_MEASUREMENT_STOP -> {
                // Without a prior fall-detection start, this returns from onEvent and nothing is
                // copied.
                val info = pendingMeasurementInfo ?: return
                if (saveToDownloads) {
                    resolveLogsPath(info)
                }
            }

            EventType.VITAL_SIGN -> {
                vitalSigns.set(event.data as VitalSign)
            }

            EventType.FINAL_RESULTS -> {
                val entry = event.data as VitalSignsResultEntry
                // Pending ticks are removed and ticking is cleared before the results are
                // replaced, so no periodic row is written after this point; the one final row
                // below comes from the final results.
                handler.removeCallbacksAndMessages(null)
                ticking = false
                vitalSigns = entry.results

                val rriTarget = rriLogSink
                if (rriTarget is RriLogWriter) {
                    // 32 identifies the RRI vital sign
                    val rri = vitalSigns.getResult(VitalSignTypes.RRI) as? VitalSignRRI
                    if (rri != null && rri.value.isNotEmpty()) {
                        try {
                            val out = File(rriTarget.directory + File.separator + "RRi.csv")
                            // createNewFile returns false when RRi.csv already exists, so an
                            // existing file is left untouched and nothing is written.
                            if (out.createNewFile()) {
                                val builder = StringBuilder()
                                builder.append("Time,RRi").append("\n")
                                // Each interval becomes one "timestamp,interval" line under the
                                // header.
                                for (r in rri.value) {
                                    builder.append(r.timestamp)
                                        .append(",")
                                        .append(r.interval)
                                        .append("\n")
                                }

                                FileWriter(out).use { writer -> writer.write(builder.toString()) }
                            }
                        } catch (e: IOException) {
                            // The RRI log is skipped when it cannot be written.
                        }
                    }
                }

                // One last row records the final results. flushLogs then writes both CSV files and
                // nulls their buffers, so the flush at session termination writes nothing again.
                writeLogRows()
                flushLogs()

                val info = measurementInfo
                if (info != null) {
                    // Listeners get the measurement folder, or the Downloads folder when the copy
                    // there succeeded; with no measurementInfo, no listener is called.
                    var path = info.measurementFolder.fullPath
                    if (saveToDownloads) {
                        path = resolveLogsPath(info)
                    }
                    developmentListener?.onLogsReady(path, vitalSigns.measurementDuration)
                    logsListener?.onLogsReady(LogsInfo(path, vitalSigns.measurementDuration))
                }
            }

            EventType.WARNING, EventType.ERROR -> {
                val alert = event.data as AlertData
                // Alert 3500 discards the results collected so far.
                if (alert.code == AlertCodes.MEASUREMENT_CODE_MISDETECTION_DURATION_EXCEEDS_LIMIT_WARNING) {
                    vitalSigns = VitalSignsResults()
                }
                // Added after any reset above, so the triggering code still appears in later
                // device rows.
                alertCodes.add(alert.code)
            }

            EventType.SESSION_TERMINATED -> {
                // Covers sessions that end without final results: buffered rows are still saved
                // before the looper stops. quitSafely lets already-due messages run, but the
                // removal here leaves none.
                handler.removeCallbacksAndMessages(null)
                ticking = false
                flushLogs()
                handler.looper.quitSafely()
            }

            else -> {}
        }
    }

    /**
     * Appends one row to each active CSV buffer and is called with this logger's lock held. Index
     * comes from the writer's counter and Time from the wall clock, to the millisecond.
     */
    fun writeLogRows() {
        val vitalSignsTarget = vitalSignsLogSink
        if (vitalSignsTarget is VitalSignFormatter) {
            val buffer = vitalSignsTarget.buffer
            if (buffer != null) {
                val ts = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(
                    Date()
                )
                buffer.append("\n")
                    .append(vitalSignsTarget.position)
                    .append(",")
                    .append(ts)
                    .append(",")
            }
            // Each formatter gets the current result for its type, which may be absent, and its
            // text plus a comma is appended; the trailing comma is removed below.
            for ((vitalSignType, format) in VitalSignFormatter.formattersByFlag) {
                vitalSignsTarget.buffer?.append(format(vitalSigns.getResult(vitalSignType)))?.append(",")
            }

            // Runs only when a buffer exists. It deletes the last comma, so "3,<time>,72,16,"
            // becomes "3,<time>,72,16", and position moves on to 4.
            vitalSignsTarget.buffer?.let { sb ->
                sb.deleteCharAt(sb.length - 1)
                vitalSignsTarget.position++
            }
        }

        val deviceTarget = deviceLogSink
        if (deviceTarget is DeviceRuntimeLogWriter) {
            // Device metrics are read on every row, even when the buffer is null; the values are
            // appended only when it exists.
            val deviceMetrics = deviceTarget.deviceMetrics!!
            val ts = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            val errorCodes = ArrayList<String>(alertCodes.size)
            for (code in alertCodes) {
                errorCodes.add(code.toString())
            }
            val batt = deviceMetrics.getBatteryInfo()
            val thermalStatus = deviceMetrics.getThermalStatus()
            val memory = deviceMetrics.getMemoryUsage()
            val cpu = deviceMetrics.getCpuUsage()
            val buffer = deviceTarget.buffer
            if (buffer != null) {
                // With codes {3500, 1201} the error cell reads "3500-1201" in the set's iteration
                // order; with no codes it reads "NaN".
                buffer.append("\n")
                    .append(deviceTarget.rowIndex)
                    .append(",")
                    .append(ts)
                    .append(",")
                    .append(if (errorCodes.isEmpty()) "NaN" else errorCodes.joinToString("-"))
                    .append(",")
                    .append(batt.levelPercent)
                    .append(",")
                    .append(batt.status)
                    .append(",")
                    .append(batt.pluggedState)
                    .append(",")
                    .append(batt.healthState)
                    .append(",")
                    .append(thermalStatus.status)
                    .append(",")
                    .append(memory.appUsageMB)
                    .append(",")
                    .append(memory.appUsagePercent)
                    .append(",")
                    .append(memory.deviceUsageMB)
                    .append(",")
                    .append(memory.deviceUsagePercent)
                    .append(",")
                    .append(memory.totalMemoryMB)
                    .append(",")
                    .append(cpu.usagePercent)
                    .append(",")
                    .append(cpu.totalCores)
                deviceTarget.rowIndex++
            }
        }
    }

    /**
     * Returns the measurement folder when saveToDownloads is off. Otherwise it copies the
     * measurement folder, then the session's logs folder, into
     * Downloads/ExampleVitals/<measurementPathWithSubject> through the content resolver. Each
     * source is deleted only after its own copy reports success.
     */
    fun resolveLogsPath(info: MeasurementInfo): String {
        val folder = info.measurementFolder
        val fullPath = folder.fullPath
        val logsPath = folder.sessionFolder.getFullPath() + "/logs"
        if (!saveToDownloads) return fullPath

        val sep = File.separator
        val targetRelativePath = Environment.DIRECTORY_DOWNLOADS + sep + "ExampleVitals" + sep + folder.measurementPathWithSubject

        val copied = SdkUtils.copyDirectoryToDownloads(contentResolver, fullPath, targetRelativePath)
        if (copied) {
            SdkUtils.deleteRecursively(File(fullPath))
        }

        if (SdkUtils.copyDirectoryToDownloads(contentResolver, logsPath, targetRelativePath)) {
            SdkUtils.deleteRecursively(File(logsPath))
        }
        // The public Downloads path is returned once the measurement folder was copied there;
        // otherwise its files are still in the measurement folder.
        return if (copied) Environment.getExternalStoragePublicDirectory(targetRelativePath).path else fullPath
    }

    fun scheduleTick() {
        // Example: a measurement started at 10,000 ms with elapsedSeconds 3 has its next tick due
        // at 13,000. At 13,020 the delay is -20 and is posted as 0, so lateness is caught up
        // rather than added up.
        val expectedNext = startTimeMillis + elapsedSeconds * 1000
        val delay = expectedNext - System.currentTimeMillis()
        // Writes one log row per elapsed second of the measurement.
        handler.postDelayed({
            // Takes the same lock as onEvent, so a row never interleaves with an event. ticking is
            // checked again under the lock because final results or termination may have cleared
            // it after this was posted.
            synchronized(this) {
                if (ticking) {
                    writeLogRows()
                    elapsedSeconds++
                    scheduleTick()
                }
            }
        }, if (delay < 0) 0 else delay)
    }

    /**
     * Writes each buffered log to a new file in its directory and nulls the buffer in finally,
     * whether or not the write happened, so each buffer is saved at most once.
     */
    fun flushLogs() {
        val vitalSignsTarget = vitalSignsLogSink
        val vitalsPath = (vitalSignsTarget as? VitalSignFormatter)?.lastText
        val vitalsBuffer = (vitalSignsTarget as? VitalSignFormatter)?.buffer
        if (vitalSignsTarget is VitalSignFormatter && vitalsPath != null && vitalsBuffer != null) {
            try {
                val timeStr = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
                // Face mode gives VitalSignsLog_Android_5.13.1(5)_RPPG_<yyyy-MM-dd_HH-mm-ss>.csv,
                // and any other mode gives PPG in that place.
                val fileName = String.format(
                    Locale.US, "VitalSignsLog_Android_%s(%d)_%s_%s.csv",
                    "5.13.1",
                    5,
                    if (vitalSignsTarget.measurementMode == MeasurementMode.FACE) "RPPG" else "PPG",
                    timeStr
                )
                val out = File(vitalsPath + File.separator + fileName)
                // The name has one-second precision; if a file of that name exists, createNewFile
                // returns false and this buffer is cleared without being written.
                if (out.createNewFile()) {
                    FileWriter(out).use { it.write(vitalsBuffer.toString()) }
                }
            } catch (e: IOException) {
                // The log is dropped when it cannot be written.
            } finally {
                vitalSignsTarget.buffer = null
            }
        }

        val deviceTarget = deviceLogSink
        val devicePath = (deviceTarget as? DeviceRuntimeLogWriter)?.directory
        val deviceBuffer = (deviceTarget as? DeviceRuntimeLogWriter)?.buffer
        // Same rules as the vitals log, using the device writer's directory and mode.
        if (deviceTarget is DeviceRuntimeLogWriter && devicePath != null && deviceBuffer != null) {
            try {
                val timeStr = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
                val fileName = String.format(
                    Locale.US, "DeviceRuntimeLog_Android_%s(%d)_%s_%s.csv",
                    "5.13.1",
                    5,
                    if (deviceTarget.measurementMode == MeasurementMode.FACE) "RPPG" else "PPG",
                    timeStr
                )
                val out = File(devicePath + File.separator + fileName)
                if (out.createNewFile()) {
                    FileWriter(out).use { it.write(deviceBuffer.toString()) }
                }
            } catch (e: IOException) {
                // The log is dropped when it cannot be written.
            } finally {
                deviceTarget.buffer = null
            }
        }
    }

}
