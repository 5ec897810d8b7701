package com.elralor.sdk.session

import android.content.Context
import com.elralor.sdk.ValueLookupTable
import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.api.license.LicenseDetails
import com.elralor.sdk.api.session.Session
import com.elralor.sdk.api.session.demographics.SubjectDemographic
import com.elralor.sdk.api.session.user_info.UserInformation

/**
 * FaceSessionBuilder is responsible for building a Session object to measure vital signs.
 */
open class FaceSessionBuilder internal constructor(context: Context) :
    SessionBuilder(context, MeasurementMode.FACE) {

    /**
     * Whether detection always on is enabled.
     */
    var isDetectionAlwaysOn: Boolean = false
        private set

    /**
     * The subject's demographic information.
     */
    @Deprecated(message = "Use withUserInformation method instead", level = DeprecationLevel.ERROR)
    fun withSubjectDemographic(demographic: SubjectDemographic): FaceSessionBuilder {
        // Replaces any value set earlier by withUserInformation. The fifth UserInformation field
        // has no counterpart in SubjectDemographic, so it is always null here.
        userInformation = UserInformation(
            sex = demographic.sex,
            age = demographic.age,
            weight = demographic.weight,
            height = demographic.height,
            null
        )
        return this
    }


    /**
     * The subject's information.
     */
    fun withUserInformation(userInformation: UserInformation): FaceSessionBuilder {
        this.userInformation = userInformation
        return this
    }

    /**
     * The device orientation.
     */
    var deviceOrientation: DeviceOrientation? = null
        private set

    /**
     * The subject's information, set by [withUserInformation] or [withSubjectDemographic].
     */
    var userInformation: UserInformation? = null
        private set

    /**
     * Set whether detection always on is enabled. Disabled if not set.
     */
    fun withDetectionAlwaysOn(detectionAlwaysOn: Boolean): FaceSessionBuilder {
        this.isDetectionAlwaysOn = detectionAlwaysOn
        return this
    }

    /**
     * The device orientation.
     * Default is DeviceOrientation.PORTRAIT.
     */
    fun withDeviceOrientation(deviceOrientation: DeviceOrientation): FaceSessionBuilder {
        this.deviceOrientation = deviceOrientation
        return this
    }

    fun withStrictMeasurementGuidance(
        strictMeasurementGuidance: Boolean
    ): FaceSessionBuilder {
        this.strictMeasurementGuidance = strictMeasurementGuidance
        return this
    }

    /**
     * Builds the Session object with the previously added parameters.
     * @return The Session object.
     */
    override fun build(licenseDetails: LicenseDetails): Session {
        // Stored before validation, so the builder keeps these license details even if the build
        // then throws.
        this.licenseDetails = licenseDetails
        // This is the same lock that PPGDeviceSessionFactory.createPolarSession holds, so face and
        // Polar sessions are created one at a time.
        synchronized(SessionUtils.sessionLock) {
            // Only the local value falls back to PORTRAIT; the deviceOrientation property stays
            // null when it was never set.
            val orientation = deviceOrientation ?: DeviceOrientation.PORTRAIT
            // User information is checked before any session is created, and null is passed
            // through as is.
            SessionUtils.validateUserInformation(userInformation)
            return SessionFactory.createSession(
                this, orientation, userInformation, isDetectionAlwaysOn, ValueLookupTable()
            )
        }
    }

    /**
     * Derived on every read and null when no user information is set. The fifth UserInformation
     * field is dropped.
     */
    val subjectDemographic: SubjectDemographic?
        get() = userInformation?.run {
            SubjectDemographic(sex = sex, age = age, weight = weight, height = height)
        }

}
