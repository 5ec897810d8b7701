/*
 * Static helpers for session setup: a native library load at class initialisation, the flag
 * holder, the session folder, the per-mode vital-sign mask, and checks on license details and user
 * information that throw HealthMonitorException with INITIALIZATION codes. The native is_dev_mode
 * can only be called when libraryLoaded is true.
 */
package com.elralor.sdk.session;

import android.content.Context;

import com.elralor.sdk.SumHolder;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.api.session.user_info.UserInformation;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.logging.SessionFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

abstract class SessionUtils {

    static {
        // A load failure is caught so class initialisation still succeeds; Java lets this block
        // assign the blank final libraryLoaded before its textual declaration.
        boolean loadedLibrary;
        try {
            System.loadLibrary("biosensesignalhrv");
            loadedLibrary = true;
        } catch (SecurityException | UnsatisfiedLinkError e) {
            loadedLibrary = false;
        }

        libraryLoaded = loadedLibrary;
    }

    public static final boolean libraryLoaded;

    public static final Object sessionLock = new Object();

    /**
     * Captured once, at class initialisation, in milliseconds since the epoch, and shared by every
     * later reader.
     */
    public static final long startTime = new Date().getTime();

    /**
     * Create the flag list.
     *
     * @param isFallDetectionEnabled if true, add flag 1
     * @return the flag list holder
     */
    public static SumHolder createFlagList(boolean isFallDetectionEnabled) {
        // With fall detection the holder gets [1]; otherwise it gets an empty list.
        List<Integer> list = new ArrayList<>();
        if (isFallDetectionEnabled) {
            list.add(1);
        }
        return new SumHolder(list);
    }

    // Create session folder
    public static SessionFolder createSessionFolder(Context context) {
        // The folder is built from the files directory path whether or not mkdirs created
        // anything.
        File sessionDir = new File(context.getFilesDir() + File.separator);
        sessionDir.mkdirs();
        return new SessionFolder(context.getFilesDir().getPath(), "");
    }

    public static EnabledVitalSigns enabledVitalSignsFor(MeasurementMode mode) {
        // Starts from every vital sign type; any mode other than PPG_DEVICE or FINGER keeps them
        // all.
        List<Long> enabledVitalSigns = VitalSignTypes.all();
        if (mode == MeasurementMode.PPG_DEVICE) {
            // Removal goes by value through remove(Object), so a type not in the list is simply
            // skipped.
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.OXYGEN_SATURATION));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEMOGLOBIN));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEMOGLOBIN_A1C));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_HEMOGLOBIN_A1C_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.ASCVD_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEART_AGE));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_FASTING_GLUCOSE_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.LOW_HEMOGLOBIN_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_TOTAL_CHOLESTEROL_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.ASCVD_RISK_LEVEL));
        } else if (mode == MeasurementMode.FINGER){
            // FINGER keeps OXYGEN_SATURATION but drops the other nine types removed for
            // PPG_DEVICE, plus BLOOD_PRESSURE, CARDIAC_WORKLOAD, MEAN_ARTERIAL_PRESSURE,
            // PULSE_PRESSURE and BODY_TENSION_SCORE.
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.BLOOD_PRESSURE));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEMOGLOBIN));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEMOGLOBIN_A1C));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_HEMOGLOBIN_A1C_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.ASCVD_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HEART_AGE));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_FASTING_GLUCOSE_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.LOW_HEMOGLOBIN_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.HIGH_TOTAL_CHOLESTEROL_RISK));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.ASCVD_RISK_LEVEL));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.CARDIAC_WORKLOAD));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.MEAN_ARTERIAL_PRESSURE));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.PULSE_PRESSURE));
            enabledVitalSigns.remove(Long.valueOf(VitalSignTypes.BODY_TENSION_SCORE));
        }
        return new EnabledVitalSigns(enabledVitalSigns);
    }

    // native check for the developer mode
    public static native boolean is_dev_mode();

    public static void validateLicense(LicenseDetails licenseDetails) {
        // The key must be six groups of six ASCII letters or digits joined by hyphens, 41
        // characters in all; any other form throws 7005.
        if (!licenseDetails.getLicenseKey().matches("^[a-zA-Z0-9]{6}-[a-zA-Z0-9]{6}-[a-zA-Z0-9]{6}-[a-zA-Z0-9]{6}-[a-zA-Z0-9]{6}-[a-zA-Z0-9]{6}$")) {
            throw new HealthMonitorException("INITIALIZATION", 7005);
        }

        // The product ID is optional: null or empty passes, otherwise it must follow the
        // 8-4-4-4-12 grouping of letters and digits or 7005 is thrown.
        if (!(licenseDetails.getProductId() == null || licenseDetails.getProductId().isEmpty()) &&
                !licenseDetails.getProductId().matches("^[a-zA-Z0-9]{8}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{12}$")) {
            throw new HealthMonitorException("INITIALIZATION", 7005);
        }
    }

    public static void validateUserInformation(UserInformation userInformation) {
        // A null UserInformation and any null field skip checking; weight, height and age are
        // tested in that order, so the first out-of-range field decides the code.
        if (userInformation != null) {
            Double userInfoWeight = userInformation.getWeight();
            // Bounds are inclusive: a weight of 40 or 200 passes, while 39.9 or 200.1 throws 7007;
            // height and age use 130..230 and 18..110 in the same way.
            if ((userInfoWeight != null) && (userInfoWeight < 40  || userInfoWeight > 200)) {
                throw new HealthMonitorException("INITIALIZATION", 7007);
            }

            Double userInfoHeight = userInformation.getHeight();
            if ((userInfoHeight != null) && (userInfoHeight < 130  || userInfoHeight > 230)) {
                throw new HealthMonitorException("INITIALIZATION", 7012);
            }

            Double userInfoAge = userInformation.getAge();
            if ((userInfoAge != null) && (userInfoAge < 18  || userInfoAge > 110)) {
                throw new HealthMonitorException("INITIALIZATION", 7008);
            }
        }
    }
}
