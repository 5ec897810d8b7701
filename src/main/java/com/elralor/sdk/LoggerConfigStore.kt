/*
 * Keeps a JSON logger configuration in the app's private files directory. On first construction
 * the file is seeded from the bundled asset of the same name, and each session call rewrites it.
 * configureForSession reads the file, sets the severity, the file logger's output folder and the
 * enabled flags from the requested log level, then writes the whole object back. Any JSON or I/O
 * failure is turned into a HealthMonitorException with code 48003.
 */
package com.elralor.sdk

import android.content.Context

import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.logs.LogType
import com.elralor.sdk.api.logs.LogsConfiguration
import com.elralor.sdk.logging.SessionFolder

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

internal class LoggerConfigStore(val context: Context) {
    val configFile = File(context.filesDir, "LoggerConfig.json")

    /**
     * Runs at construction, so a missing file exists before any read. An existing file is never
     * replaced with the default.
     */
    init {
        try {
            if (!configFile.exists()) {
                copyDefaultConfig()
            }
        } catch (e: IOException) {
            throw HealthMonitorException("INITIALIZATION", 48003)
        }
    }

    @Throws(IOException::class)
    fun copyDefaultConfig() {
        context.assets.open("LoggerConfig.json").use { input ->
            FileOutputStream(configFile).use { output ->
                val buffer = ByteArray(1024)
                var count: Int
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while (input.read(buffer).also { count = it } > 0) {
                    output.write(buffer, 0, count)
                }
            }
        }
    }

    fun configureForSession(configuration: LogsConfiguration, folder: SessionFolder) {
        try {
            val configPath = File(folder.getFullPath(), "algo_logs").absolutePath

            // Starts from the current file, so keys this method does not touch keep whatever the
            // previous session or the default asset left there.
            val config = readConfig()

            // Update the logger_severity configuration
            config.put(
                "logger_severity",
                if (configuration.level.includes(LogType.PRESULT)) {
                    // Severity 5 is written only when the level includes PRESULT; any other level
                    // writes 0.
                    5
                } else {
                    0
                },
            )

            // Update the file_logger configuration
            config
                .getJSONObject("loggers")
                .getJSONObject("file_logger")
                .put("folder_path", configPath)

            // Edits the same object as the lines above; none of the changes reach disk until the
            // writeConfig call that follows.
            configureLoggers(config, configuration)

            writeConfig(config)
        } catch (e: JSONException) {
            throw HealthMonitorException("INITIALIZATION", 48003)
        } catch (e: IOException) {
            throw HealthMonitorException("INITIALIZATION", 48003)
        }
    }

    @Throws(IOException::class)
    fun writeConfig(config: JSONObject) {
        // Opening the stream truncates the file, so the JSON text fully replaces the old content.
        FileOutputStream(configFile).use { output ->
            output.write(config.toString().toByteArray())
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun readConfig(): JSONObject {
        val configStr = StringBuilder()
        FileInputStream(configFile).use { input ->
            val buffer = ByteArray(1024)
            var count: Int
            while (input.read(buffer).also { count = it } > 0) {
                configStr.append(String(buffer, 0, count))
            }
        }
        return JSONObject(configStr.toString())
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun configureLoggers(config: JSONObject, configuration: LogsConfiguration) {
            val isPResultEnabled = configuration.level.includes(LogType.PRESULT)
            val loggers = config.getJSONObject("loggers")
            val platformLogger = loggers.getJSONObject("platform_logger")
            val fileLogger = loggers.getJSONObject("file_logger")
            // Platform logging is always switched off, while file logging follows the same PRESULT
            // test that sets the severity.
            platformLogger.put("enabled", false)
            fileLogger.put("enabled", isPResultEnabled)
        }
    }
}
