/*
 * Builds a Session for a Polar PPG device from a PolarSessionBuilder. createPolarSession holds
 * SessionUtils.sessionLock while it validates the user information and calls createDeviceSession.
 * That method runs its precondition checks, then creates the device, license driver, controller
 * and processors, the optional analytics tracker, the event dispatcher and the start checks. It
 * combines these into a BasicSessionImpl or BaseSession and adds it to SessionRegistry.sessions,
 * the shared state that later builds check.
 */
package com.elralor.sdk.session

import com.elralor.sdk.AnalyticsTracker
import com.elralor.sdk.ConsumerDispatchThread
import com.elralor.sdk.LogFlags
import com.elralor.sdk.LicenseInfo2
import com.elralor.sdk.MapConfig
import com.elralor.sdk.SessionCreatedEvent
import com.elralor.sdk.DeviceSession
import com.elralor.sdk.ProcessingSession
import com.elralor.sdk.StartCheck
import com.elralor.sdk.AnalyticsFactory
import com.elralor.sdk.BluetoothPermissionChecker
import com.elralor.sdk.EventBus
import com.elralor.sdk.ServiceFactory
import com.elralor.sdk.PpgSessionConfig
import com.elralor.sdk.SessionMetadataFactory
import com.elralor.sdk.ValueLookupTable
import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.session.Session
import com.elralor.sdk.api.session.user_info.UserInformation
import com.elralor.sdk.license.LicenseDriverFactory
import com.elralor.sdk.logging.SessionFolder
import com.elralor.sdk.ppg_data.AccelerometerConfig
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceFactory
import com.elralor.sdk.ppg_data.ppg_device.PPGSensorConfig
import com.elralor.sdk.processing.ProcessorFactory
import com.elralor.sdk.processing.SDKDriverFactory
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl
import com.elralor.sdk.LoggerConfigStore
import java.util.UUID

object PPGDeviceSessionFactory {

    /**
     * Wraps the one PPG sensor config, and the accelerometer config if there is one, into lists
     * for SDKDriverFactory.create. A null accelerometer config gives an empty list, not a list
     * holding null. Both calls below pass the same arguments except processorID.
     */
    private fun createProcessingSession(
        processorID: String,
        polarSessionBuilder: PolarSessionBuilder,
        licenseInfo: LicenseInfo2?,
        ppgSensorConfig: PPGSensorConfig,
        accelerometerConfig: AccelerometerConfig?,
        folder: SessionFolder?,
        flags: LogFlags,
        userInformation: UserInformation?,
        platformSpecificConfigPath: String?
    ): ProcessingSession {
        val sensors = ArrayList<PPGSensorConfig>().apply {
            add(ppgSensorConfig)
        }
        val accels = ArrayList<AccelerometerConfig>().apply {
            accelerometerConfig?.let { add(it) }
        }
        return SDKDriverFactory.create(
            processorID,
            polarSessionBuilder.context,
            licenseInfo,
            ArrayList<Any>(),
            sensors,
            accels,
            ArrayList<Any>(),
            folder,
            flags.flagSet,
            userInformation,
            SessionUtils.startTime,
            true,
            platformSpecificConfigPath
        )
    }

    private fun createDeviceSession(
        polarSessionBuilder: PolarSessionBuilder,
        polarDeviceID: String,
        userInformation: UserInformation?
    ): Session {
        // The checks run in this order, and each failure throws a HealthMonitorException with a
        // category and code. A missing native library gives INITIALIZATION 7006, a session that
        // has not terminated gives 7009, and missing Bluetooth permissions give DEVICE 20. So at
        // most one live session is allowed at a time.
        if (!SessionUtils.libraryLoaded) {
            throw HealthMonitorException("INITIALIZATION", 7006)
        } else if (!SessionRegistry.allTerminated()) {
            throw HealthMonitorException("INITIALIZATION", 7009)
        } else {
            // Bluetooth is enabled through the checker before its permissions are checked. The
            // license is validated only after both Bluetooth steps pass.
            BluetoothPermissionChecker.ensureBluetoothEnabled(polarSessionBuilder.context)
            if (!BluetoothPermissionChecker.hasBluetoothPermissions(polarSessionBuilder.context)) {
                throw HealthMonitorException("DEVICE", 20)
            }
            // licenseDetails is a lateinit on the builder. PolarSessionBuilder.build assigns it
            // before calling createPolarSession, so reading it here does not throw.
            SessionUtils.validateLicense(polarSessionBuilder.licenseDetails)
            val options = MapConfig(polarSessionBuilder.options)
            val flags = LogFlags(options, polarSessionBuilder.logsConfiguration)
            val folder = SessionUtils.createSessionFolder(polarSessionBuilder.context)
            // Stays null unless the builder has a logsConfiguration. In that case the logger store
            // is set up for this session's folder, and the path of its config file is passed to
            // every processing session. It can still be null if the store has no config file.
            var platformSpecificConfigPath: String? = null
            polarSessionBuilder.logsConfiguration?.let { config ->
                val store = LoggerConfigStore(polarSessionBuilder.context)
                store.configureForSession(config, folder)
                platformSpecificConfigPath = store.configFile?.absolutePath
            }
            // Only the presence of a fall-detection listener decides this flag. The flag controls
            // the device setup, whether the second processor is built, the flag list in the
            // session config and the analytics event.
            val hasFallDetection = polarSessionBuilder.fallDetectionListener != null
            val context = polarSessionBuilder.context
            val device: DeviceSession? = PPGDeviceFactory.createDevice(
                context,
                polarSessionBuilder.ppgDeviceType,
                polarDeviceID,
                hasFallDetection
            )
            // The device can be null. All later calls go through consumer.device rather than the
            // local variable.
            val consumer = ConsumerDispatchThread(device)
            val ppgDevice = consumer.device
            val licenseDriverContext = polarSessionBuilder.context
            val licenseDriverDetails = polarSessionBuilder.licenseDetails
            // One license driver is shared by the controller and by each processing session built
            // below.
            val licenseDriver = LicenseDriverFactory.createDriver(licenseDriverContext, licenseDriverDetails, folder)
            val controller = ServiceFactory.createController(licenseDriver)
            
            // Create vital signs processor
            val vsProcessingSession = createProcessingSession(
                "vital_signs",
                polarSessionBuilder,
                licenseDriver,
                ppgDevice.getPpgSensorConfig(),
                ppgDevice.getAccelerometerConfig(),
                folder,
                flags,
                userInformation,
                platformSpecificConfigPath
            )
            // The vital-signs processor gets a fresh ValueLookupTable for each session.
            val vitalSignsProcessor = ProcessorFactory.createProcessor(
                ProcessorFactory.ProcessingType.VITAL_SIGNS,
                vsProcessingSession,
                ValueLookupTable()
            )
            
            // Create fall detection processor if enabled
            val fallDetectionProcessor = if (hasFallDetection) {
                // Only built when hasFallDetection is true. For example, with a listener set, two
                // processing sessions are created, "vital_signs" and "fall_detection", sharing the
                // folder, flags and license driver. Without a listener, fallDetectionProcessor is
                // null and is passed that way to the session.
                val fdProcessingSession = createProcessingSession(
                    "fall_detection",
                    polarSessionBuilder,
                    licenseDriver,
                    ppgDevice.getPpgSensorConfig(),
                    ppgDevice.getAccelerometerConfig(),
                    folder,
                    flags,
                    userInformation,
                    platformSpecificConfigPath
                )
                // The fall-detection processor is passed no LongTransform, unlike the vital-signs
                // processor.
                ProcessorFactory.createProcessor(
                    ProcessorFactory.ProcessingType.FALL_DETECTION,
                    fdProcessingSession,
                    null
                )
            } else {
                null
            }
            val apiKey = flags.apiKey
            val metricsMonitor = DeviceMetricsMonitorImpl(
                polarSessionBuilder.context
            )
            var analyticsTracker: AnalyticsTracker? = null
            // Analytics needs both withAnalytics on the builder and an apiKey from the log flags.
            // If either is missing, the tracker stays null and the track call further down does
            // nothing. Each tracker gets a new random UUID.
            if (polarSessionBuilder.isAnalyticsEnabled && apiKey != null) {
                analyticsTracker = AnalyticsFactory.create(
                    polarSessionBuilder.context,
                    apiKey,
                    UUID.randomUUID().toString(),
                    MeasurementMode.PPG_DEVICE,
                    metricsMonitor
                )
            }
            // The fourth listener slot is always null here. The development listener is read from
            // the options map under "developmentListener" with a safe cast, so a missing entry or
            // one of another type gives null.
            val dispatcher: EventBus = ListenerDispatcherFactory.buildDispatcher(
                context,
                polarSessionBuilder.measurementMode,
                polarSessionBuilder.sessionInfoListener,
                polarSessionBuilder.vitalSignsListener,
                null,
                polarSessionBuilder.logsListener,
                polarSessionBuilder.ppgDeviceInfoListener,
                polarSessionBuilder.options.get("developmentListener") as? DevelopmentListener?,
                polarSessionBuilder.fallDetectionListener,
                flags,
                analyticsTracker,
                metricsMonitor,
                SessionUtils.is_dev_mode()
            )
            // The start check is created with 0 as its second argument, and it is shared by both
            // session variants.
            val startChecks: StartCheck = SessionMetadataFactory.createStartCheck(
                context,
                0
            )
            // Dev mode gets a BasicSessionImpl with the range 0 to Long.MAX_VALUE, otherwise a
            // BaseSession gets 20 and 180; both record into the session folder when logs are on.
            val session = if (SessionUtils.is_dev_mode()) {
                BasicSessionImpl(
                    consumer,
                    vitalSignsProcessor,
                    fallDetectionProcessor,
                    controller,
                    dispatcher,
                    startChecks,
                    PpgSessionConfig(
                        SessionUtils.enabledVitalSignsFor(MeasurementMode.PPG_DEVICE),
                        SessionUtils.createFlagList(hasFallDetection),
                        0L,
                        Long.MAX_VALUE,
                        folder,
                        flags.anyEnabled()
                    )
                )
            } else {
                BaseSession(
                    consumer,
                    vitalSignsProcessor,
                    fallDetectionProcessor,
                    controller,
                    dispatcher,
                    startChecks,
                    PpgSessionConfig(
                        SessionUtils.enabledVitalSignsFor(MeasurementMode.PPG_DEVICE),
                        SessionUtils.createFlagList(hasFallDetection),
                        20, 180, folder, flags.anyEnabled()
                    )
                )
            }
            // Tracking happens after the session object exists but before it is registered.
            // Listener presence is reported as booleans, not the listeners themselves.
            analyticsTracker?.track(
                SessionCreatedEvent(
                    MeasurementMode.PPG_DEVICE,
                    userInformation,
                    polarSessionBuilder.licenseDetails,
                    null, null, null, null,
                    polarSessionBuilder.vitalSignsListener != null,
                    polarSessionBuilder.sessionInfoListener != null,
                    polarSessionBuilder.ppgDeviceInfoListener != null,
                    hasFallDetection,
                    null,
                )
            )
            // The session is added to the registry under the registry's own lock. Returning from
            // inside synchronized releases that lock.
            synchronized(SessionRegistry.LOCK) {
                SessionRegistry.sessions.add(session)
                return session
            }
        }
    }

    @JvmStatic
    fun createPolarSession(sessionBuilder: PolarSessionBuilder): Session {
        // Holding the shared session lock across validation and creation serializes concurrent
        // builds. As a result, the allTerminated check and the registry add cannot interleave with
        // another build that takes the same lock.
        synchronized(SessionUtils.sessionLock) {
            SessionUtils.validateUserInformation(sessionBuilder.userInformation)
            return createDeviceSession(
                sessionBuilder,
                sessionBuilder.polarDeviceID,
                sessionBuilder.userInformation
            )
        }
    }
}
