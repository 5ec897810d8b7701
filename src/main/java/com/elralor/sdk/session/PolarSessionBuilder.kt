package com.elralor.sdk.session

import android.content.Context
import com.elralor.sdk.api.HealthMonitorException
import com.elralor.sdk.api.fall_detection.FallDetectionListener
import com.elralor.sdk.api.license.LicenseDetails
import com.elralor.sdk.api.logs.LogsConfiguration
import com.elralor.sdk.api.logs.LogsListener
import com.elralor.sdk.api.session.Session
import com.elralor.sdk.api.session.SessionInfoListener
import com.elralor.sdk.api.session.demographics.SubjectDemographic
import com.elralor.sdk.api.session.ppg_device.PPGDeviceInfoListener
import com.elralor.sdk.api.session.user_info.UserInformation
import com.elralor.sdk.api.vital_signs.VitalSignsListener
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType
import com.segment.analytics.kotlin.core.Analytics

/**
 * PolarSessionBuilder is responsible for building a Session object to measure vital signs from a PPG device.
 * @param context The application context.
 * @param polarDeviceID The ID of the Polar device to connect to.
 */
class PolarSessionBuilder internal constructor(val context: Context,val polarDeviceID: String) {
    /**
     * Fixed for this builder; the factory uses them to pick the device kind and the dispatcher
     * mode.
     */
    val measurementMode: MeasurementMode = MeasurementMode.PPG_DEVICE
    val ppgDeviceType: PPGDeviceType = PPGDeviceType.POLAR
    var sessionInfoListener: SessionInfoListener? = null
        private set
    var vitalSignsListener: VitalSignsListener? = null
        private set
    var ppgDeviceInfoListener: PPGDeviceInfoListener? = null
        private set
    /**
     * Assigned only in build, so reading it before build throws
     * UninitializedPropertyAccessException.
     */
    lateinit var licenseDetails:LicenseDetails
        private set
    var userInformation: UserInformation? = null
        private set
    var fallDetectionListener: FallDetectionListener? = null
        private set
    var isAnalyticsEnabled = false
        private set
    var logsConfiguration: LogsConfiguration? = null
        private set
    var logsListener: LogsListener? = null
        private set

    var options: Map<String, Any> = emptyMap()
        private set

    fun withOptions(options: Map<String, Any>?): PolarSessionBuilder {
        // Null keeps the current options. A non-null map replaces the whole map rather than
        // merging into it.
        options?.let { this.options = it }
        return this
    }

    /**
     * Set the subject's demographic information.
     */
    fun withSubjectDemographic(demographic:SubjectDemographic?): PolarSessionBuilder {
        // A null demographic leaves existing user information untouched, whereas
        // withUserInformation(null) clears it.
        demographic?.let {
            userInformation = UserInformation(
                sex = it.sex,
                age = it.age,
                weight = it.weight,
                height = it.height,
                null
            )
        }
        return this
    }

    /**
     * Set the user information.
     * @param userInformation The user information.
     * */
    fun withUserInformation(userInformation: UserInformation?): PolarSessionBuilder {
        this.userInformation = userInformation
        return this
    }

    /**
     * Set the fall detection listener. If not set, fall detection triggers will not be enabled.
     * @param fallDetectionListener The fall detection listener.
     */
    fun withFallDetectionListener(fallDetectionListener: FallDetectionListener?): PolarSessionBuilder {
        this.fallDetectionListener = fallDetectionListener
        return this
    }

    fun withAnalytics(): PolarSessionBuilder {
        // On failure this throws 7011 and analytics stays disabled; the flag is set only once the
        // check passes.
        try {
            // Checks that the analytics library is present
            val companion = Analytics.Companion
        } catch (e: NoClassDefFoundError) {
            throw HealthMonitorException("INITIALIZATION", 7011)
        }
        this.isAnalyticsEnabled = true
        return this
    }

    fun withLogs(logsConfiguration: LogsConfiguration, logsListener: LogsListener): PolarSessionBuilder {
        this.logsConfiguration = logsConfiguration
        this.logsListener = logsListener
        return this
    }

    /**
     * Set the session info listener. If not set, session events and errors will not be delivered.
     * @param sessionInfoListener The session info listener.
     */
    fun withSessionInfoListener(sessionInfoListener: SessionInfoListener?): PolarSessionBuilder {
        this.sessionInfoListener = sessionInfoListener
        return this
    }

    /**
     * Set the vital signs listener. If not set, vital signs will not be delivered.
     * @param vitalSignsListener The vital signs listener.
     */
    fun withVitalSignsListener(vitalSignsListener: VitalSignsListener?): PolarSessionBuilder {
        this.vitalSignsListener = vitalSignsListener
        return this
    }

    /**
     * Set the PPG device info listener. If not set, PPG device information will not be delivered.
     * @param ppgDeviceInfoListener The PPG device info listener.
     */
    fun withPPGDeviceInfoListener(ppgDeviceInfoListener: PPGDeviceInfoListener?): PolarSessionBuilder {
        this.ppgDeviceInfoListener = ppgDeviceInfoListener
        return this
    }

    fun build(licenseDetails: LicenseDetails): Session {
        // The Polar SDK and RxJava3 classes are checked by name. If any is absent, build fails
        // with 7010 before the license is stored or a session is attempted.
        try {
            Class.forName("com.polar.sdk.api.PolarBleApiDefaultImpl")
            Class.forName("io.reactivex.rxjava3.disposables.CompositeDisposable")
            Class.forName("io.reactivex.rxjava3.android.schedulers.AndroidSchedulers")
        } catch (e: ClassNotFoundException) {
            throw HealthMonitorException("INITIALIZATION", 7010)
        }


        // Must be set before createPolarSession, which reads licenseDetails from this builder.
        this.licenseDetails = licenseDetails
        return PPGDeviceSessionFactory.createPolarSession(this)
    }

    /**
     * Derived on every read and null when no user information is set. The fifth UserInformation
     * field is dropped.
     */
    val subjectDemographic: SubjectDemographic?
        get() = userInformation?.run {  SubjectDemographic(sex = sex, age = age, weight = weight, height = height) }
}
