/*
 * Builds one ready session from a builder in a fixed order. First it checks three preconditions:
 * the library is loaded, every registered session is terminated, and the license is valid. It then
 * creates a session folder whose identifier feeds the logger config, the license driver, the SDK
 * driver and the session's storage root. The camera is built before the frame processor. The
 * driver and processor come next, then an optional analytics tracker, the listener dispatcher and
 * an optional gyroscope monitor. A developer or posture session is chosen by dev mode, added to
 * SessionRegistry under its lock, and reported to analytics.
 */
package com.elralor.sdk.session

import android.content.Context
import android.hardware.SensorManager
import com.elralor.sdk.AnalyticsFactory
import com.elralor.sdk.AnalyticsTracker
import com.elralor.sdk.CameraConsumers
import com.elralor.sdk.CameraFactory
import com.elralor.sdk.FrameCallback
import com.elralor.sdk.GyroscopeMonitor
import com.elralor.sdk.LoggerConfigStore
import com.elralor.sdk.LogFlags
import com.elralor.sdk.MapConfig
import com.elralor.sdk.SessionCreatedEvent
import com.elralor.sdk.StartCheck
import com.elralor.sdk.ServiceFactory
import com.elralor.sdk.CameraSessionConfig
import com.elralor.sdk.SessionMetadataFactory
import com.elralor.sdk.ValueLookupTable
import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.api.session.Session
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings
import com.elralor.sdk.api.session.camera_settings.UsbCameraSettings
import com.elralor.sdk.api.session.user_info.UserInformation
import com.elralor.sdk.license.LicenseDriverFactory
import com.elralor.sdk.preprocessing.FrameProcessorFactory
import com.elralor.sdk.processing.ProcessorFactory
import com.elralor.sdk.processing.SDKDriverFactory
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl
import java.util.UUID

/**
 * Wires the builder's settings into a ready-to-use [Session]. Handles session folder creation, camera and
 * sensor setup, vital sign processor creation, listener dispatcher construction, analytics tracking,
 * and session registration.
 * */
internal object SessionFactory {
    fun createSession(
        builder: FaceSessionBuilder,
        userDefinedOrientation: DeviceOrientation?,
        userInfo: UserInformation?,
        detectionAlwaysOn: Boolean,
        lookupTable: ValueLookupTable,
    ): Session {
        // Both guards throw HealthMonitorException in the "INITIALIZATION" category before any
        // folder, camera or driver exists, so a refused call leaves nothing behind.
        if (!SessionUtils.libraryLoaded) {
            throw HealthMonitorException("INITIALIZATION", 7006)
        }
        // Only one live session is allowed, so creation is refused while any registered session is
        // not yet terminated.
        if (!SessionRegistry.allTerminated()) {
            throw HealthMonitorException("INITIALIZATION", 7009)
        }
        // Validate license
        SessionUtils.validateLicense(builder.licenseDetails)

        // Finger mode changes how the camera is built, and it is the only mode that later passes
        // the camera holder again as fingerCameraDataHolder.
        val isFinger = builder.measurementMode == MeasurementMode.FINGER
        val options = MapConfig(builder.options)
        val logFlags: LogFlags = LogFlags(options, builder.logsConfiguration)

        // This identifier is reused as the logger config key, by the license and SDK drivers, and
        // as the session's storageRoot, so all session output shares one folder.
        val session_identifier = SessionUtils.createSessionFolder(builder.context)
        // This is null when no logs configuration was given or the store produced no config file,
        // and the driver then receives null.
        val logsConfigPath = builder.logsConfiguration?.let {
            val store = LoggerConfigStore(builder.context)
            store.configureForSession(it, session_identifier)
            store.configFile?.absolutePath
        }

        val frameCallback = FrameCallback(builder.context)
        // The camera falls back to PORTRAIT when no orientation was set, while the frame processor
        // and session config receive the raw, possibly null, value.
        val camera = CameraFactory.createCamera(
            builder.context,
            builder.cameraLocation,
            builder.cameraSettings,
            isFinger,
            frameCallback,
            userDefinedOrientation ?: DeviceOrientation.PORTRAIT,
            builder.measurementMode,
        )
        // Needs the camera's sensor orientation, so the camera must be created first.
        val decoder = FrameProcessorFactory.create(
            frameCallback,
            userDefinedOrientation,
            builder.cameraLocation,
            builder.cameraSettings,
            camera.getSensorOrientation(),
        )
        // The start time is read once here and handed to the driver, so the driver and the session
        // share one reference time.
        val time_flag = SessionUtils.startTime
        val cameraDataHolder = CameraConsumers(camera, decoder)
        //creates controller
        val licenseDriver = LicenseDriverFactory.createDriver(
            builder.context,
            builder.licenseDetails,
            session_identifier,
        )
        val controller = ServiceFactory.createController(licenseDriver)
        // The driver is given a list holding exactly one camera config, taken from the holder
        // built above.
        val cameraCfgs = arrayListOf(cameraDataHolder.camera.config)
        // Create vital sign processor
        val driver = SDKDriverFactory.create(
            "",
            builder.context,
            licenseDriver,
            cameraCfgs,
            arrayListOf<Any>(),
            arrayListOf<Any>(),
            arrayListOf<Any>(),
            session_identifier,
            logFlags.flagSet,
            userInfo,
            time_flag,
            builder.isStrictMeasurementGuidance,
            logsConfigPath,
        )
        var processor = ProcessorFactory.createProcessor(
            ProcessorFactory.ProcessingType.VITAL_SIGNS,
            driver,
            lookupTable,
        )
        // Create dispatcher (wires callbacks + all sinks)
        val apiKeyValue = logFlags.apiKey

        // One monitor instance is shared by the analytics tracker and the dispatcher, so both see
        // the same cached PSS value and the same CPU baseline.
        val deviceMetricsMonitorImpl = DeviceMetricsMonitorImpl(builder.context)
        // Analytics runs only when the builder enables it and the log flags yield an API key; each
        // session gets a fresh random UUID as its id.
        val analyticsTracker: AnalyticsTracker? = if (builder.isAnalyticsEnabled && apiKeyValue != null) {
            AnalyticsFactory.create(
                builder.context,
                apiKeyValue,
                UUID.randomUUID().toString(),
                builder.measurementMode,
                deviceMetricsMonitorImpl,
            )
        } else {
            null
        }

        // The development listener is read from options by key, and the nullable cast turns an
        // absent key into null, while a value of another type throws ClassCastException.
        val eventDispatcher = ListenerDispatcherFactory.buildDispatcher(
            builder.context,
            builder.measurementMode,
            builder.sessionInfoListener,
            builder.vitalSignsListener,
            builder.imageListener,
            builder.logsListener,
            null,
            builder.options["developmentListener"] as DevelopmentListener?,
            null,
            logFlags,
            analyticsTracker,
            deviceMetricsMonitorImpl,
            SessionUtils.is_dev_mode(),
        )
        val startChecks: StartCheck = SessionMetadataFactory.createStartCheck(builder.context, null)
        // The safe cast yields null when no sensor service is available, which then disables the
        // gyroscope monitor.
        val sensorManager =
            builder.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        // Rotation sensors are only used with built-in cameras, not with USB or IP cameras
        val isEmbeddedCamera = builder.cameraSettings !is UsbCameraSettings && builder.cameraSettings !is IpCameraSettings
        // The monitor is created only for embedded cameras on devices with a game rotation vector
        // sensor, or failing that a plain rotation vector sensor. Otherwise the session receives
        // null.
        val gyroscopeMonitor = if (
            isEmbeddedCamera &&
            sensorManager?.let {
                it.getDefaultSensor(android.hardware.Sensor.TYPE_GAME_ROTATION_VECTOR)
                    ?: it.getDefaultSensor(android.hardware.Sensor.TYPE_ROTATION_VECTOR)
            } != null
        ) {
            GyroscopeMonitor(builder.context)
        } else {
            null
        }

        val fingerCameraDataHolder = if (isFinger) cameraDataHolder else null

        // Dev mode allows measurements of any duration (0 to Long.MAX_VALUE). Other sessions allow
        // 20 s to 180 s.
        val sessionObject = if (SessionUtils.is_dev_mode()) {
            DeveloperSessionImpl(
                cameraDataHolder,
                processor,
                controller,
                eventDispatcher,
                gyroscopeMonitor,
                startChecks,
                fingerCameraDataHolder,
                CameraSessionConfig(
                    vitalSigns = SessionUtils.enabledVitalSignsFor(builder.measurementMode),
                    deviceOrientation = userDefinedOrientation,
                    alwaysProcess = detectionAlwaysOn,
                    minDuration = 0,
                    maxDuration = Long.MAX_VALUE,
                    storageRoot = session_identifier,
                    recordingEnabled = logFlags.anyEnabled(),
                ),
            ) // [WARNING] Disabling max duration allowed in DEV
        } else {
            // Both branches pass the same arguments and the same config except for the duration
            // bounds. A change to any other config field must be made in both branches.
            PostureSession(
                cameraDataHolder,
                processor,
                controller,
                eventDispatcher,
                gyroscopeMonitor,
                startChecks,
                fingerCameraDataHolder,
                CameraSessionConfig(
                    vitalSigns = SessionUtils.enabledVitalSignsFor(builder.measurementMode),
                    deviceOrientation = userDefinedOrientation,
                    alwaysProcess = detectionAlwaysOn,
                    minDuration = 20,
                    maxDuration = 180,
                    storageRoot = session_identifier,
                    recordingEnabled = logFlags.anyEnabled(),
                ),
            )
        }

        // The add happens only after every component was built without throwing, and the list is
        // changed here only while holding SessionRegistry.LOCK.
        synchronized(SessionRegistry.LOCK) { SessionRegistry.sessions.add(sessionObject) }
        // The creation event is sent only after registration and only when a tracker exists. The
        // listener flags record whether each builder listener was set.
        analyticsTracker?.track(
            SessionCreatedEvent(
                mode = builder.measurementMode,
                userInfo = builder.userInformation,
                licenseInfo = builder.licenseDetails,
                reportLogs = detectionAlwaysOn,
                userDefinedOrientation = userDefinedOrientation,
                strictMeasurementGuidance = builder.isStrictMeasurementGuidance,
                hasImageListener = builder.imageListener != null,
                hasHrListener = builder.vitalSignsListener != null,
                hasHrvListener = builder.vitalSignsListener != null,
                cameraPosition = builder.cameraLocation,
            ),
        )

        return sessionObject
    }
}
