package com.elralor.sdk.session;

import android.content.Context;

import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.api.logs.LogsConfiguration;
import com.elralor.sdk.api.logs.LogsListener;
import com.elralor.sdk.api.session.CameraLocation;
import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.camera_settings.CameraSettings;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract session builder. Common attributes and methods are defined here.
 */
public abstract class SessionBuilder {

    // Android related
    public final Context context;

    // initialization related
    public final MeasurementMode mode;
    /**
     * Not final, so withCameraLocation can replace the default that the constructor picks from the
     * mode.
     */
    public CameraLocation cameraLocation;

    // initialization optional related
    public SessionInfoListener sessionInfoListener;
    public VitalSignsListener vitalSignsListener;
    public ImageListener imageListener;
    public boolean strictMeasurementGuidance;

    public LicenseDetails licenseDetails;

    public LogsConfiguration logsConfiguration;
    public LogsListener logsListener;
    public boolean analyticsEnabled;

    /**
     * Starts as an empty map so getOptions never returns null, even when withOptions is never
     * called or is given null.
     */
    public Map<String, Object> options = new HashMap<>();
    public CameraSettings cameraSettings;

    // construct a session builder with preset values for the given mode
    public SessionBuilder(Context context, MeasurementMode mode) {
        this.context = context;
        this.mode = mode;
        strictMeasurementGuidance = false;
        // Face measurement uses the front camera and every other mode uses the back camera.
        // withCameraLocation can override this.
        cameraLocation = mode == MeasurementMode.FACE ? CameraLocation.FRONT : CameraLocation.BACK;
    }

    /**
     * Get the defined camera location. Set using {@link #withCameraLocation}
     */
    public CameraLocation getCameraLocation() {
        return cameraLocation;
    }


    /**
     * Get the camera settings {@link CameraSettings} if defined. Set using {@link #withCameraSettings}
     */
    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    /**
     * Get the Android app context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Get the image listener if defined. Set using {@link #withImageListener}
     */
    public ImageListener getImageListener() {
        return imageListener;
    }

    /**
     * Get the license details
     */
    public LicenseDetails getLicenseDetails() {
        return licenseDetails;
    }

    /**
     * Get the logs configuration if defined. Set using {@link #withLogs}
     */
    public LogsConfiguration getLogsConfiguration() {
        return logsConfiguration;
    }

    /**
     * Get the logs listener if defined. Set using {@link #withLogs}
     */
    public LogsListener getLogsListener() {
        return logsListener;
    }

    /**
     * Get the measurement mode (e.g. finger on camera, face,...)
     */
    public MeasurementMode getMeasurementMode() {
        return mode;
    }

    /**
     * Get the options set. Set using {@link #withOptions}
     */
    public Map<String, Object> getOptions() {
        return options;
    }

    /**
     * Get the session info listener if defined. Set using {@link #withSessionInfoListener}
     */
    public SessionInfoListener getSessionInfoListener() {
        return sessionInfoListener;
    }

    /**
     * Get the vital signs listener if defined. Set using {@link #withVitalSignsListener}
     */
    public VitalSignsListener getVitalSignsListener() {
        return vitalSignsListener;
    }

    /**
     * Get whether strict measurement guidance is enabled
     */
    public boolean isStrictMeasurementGuidance() {
        return strictMeasurementGuidance;
    }

    /**
     * Get whether analytics data should be collected. Defined in {@link #withAnalytics()}
     */
    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /**
     * Builds the session.
     * @param licenseDetails The license details
     */
    public abstract Session build(LicenseDetails licenseDetails);

    /**
     * Enables the collection of analytics data. Requires the Segment analytics dependency.
     * @return this builder
     */
    public SessionBuilder withAnalytics() {
        // The class is looked up by name so the Segment dependency stays optional. Apps that never
        // call this method do not need it.
        try {
            // verify that the Segment analytics dependency is included
            Class.forName("com.segment.analytics.kotlin.core.Analytics");
        } catch (ClassNotFoundException e) {
            // Thrown before the flag is set, so analyticsEnabled stays false when the dependency
            // is missing.
            throw new HealthMonitorException("INITIALIZATION", 7011);
        }

        analyticsEnabled = true;
        return this;
    }

    /**
     * If you wish to set the lens facing directly
     * @param cameraLocation Defaults to the front camera for face and the back camera otherwise
     *
     * @return this builder
     */
    public SessionBuilder withCameraLocation(CameraLocation cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    /**
     * Use a camera configuration matching your device.
     * @param cameraSettings The camera settings
     * @return this builder
     */
    public SessionBuilder withCameraSettings(CameraSettings cameraSettings) {
        this.cameraSettings = cameraSettings;
        return this;
    }

    /**
     * Sets the listener that receives the session images
     * @param imageListener The image listener object
     * @return this builder
     */
    public SessionBuilder withImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        return this;
    }

    /**
     * Sets the logs configuration and the listener that receives the logs.
     * @param configuration A logs configuration object
     * @param listener A listener implementing the log processing interface
     * @return this builder
     */
    public SessionBuilder withLogs(LogsConfiguration configuration, LogsListener listener) {
        // Both values are replaced together, and either may be null. Calling this again overwrites
        // the earlier pair.
        logsConfiguration = configuration;
        logsListener = listener;
        return this;
    }

    /**
     * A map with additional SDK settings.
     * @param options a key-value object with additional SDK configurations, ignored when null
     * @return this builder
     */
    public SessionBuilder withOptions(Map<String, Object> options) {
        if (options != null) {
            // The caller's map itself is kept, not a copy. Later changes the caller makes to it
            // are visible through getOptions.
            this.options = options;
        }

        return this;
    }

    /**
     * Receive session state change updates from the framework
     * @param listener A listener implementing the session info interface
     * @return this builder
     */
    public SessionBuilder withSessionInfoListener(SessionInfoListener listener) {
        sessionInfoListener = listener;
        return this;
    }

    /**
     * Receive vital signs updates from the framework.
     * @param listener A listener implementing the vital signs interface
     * @return this builder
     */
    public SessionBuilder withVitalSignsListener(VitalSignsListener listener) {
        vitalSignsListener = listener;
        return this;
    }
}
