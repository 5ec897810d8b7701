/*
 * Vital-sign types are long constants, each holding one distinct bit, so any set of them can be
 * OR-ed into a single long and tested with AND. The all method finds them by reflection, picking
 * up every static long field declared here, so a newly added constant is returned without further
 * edits.
 */
package com.elralor.sdk.api.vital_signs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Constants for the possible measurement vital signs
 */
public abstract class VitalSignTypes {

    /**
     * Each value is a power of 2
     */
    @VitalSignType
    public static final long PULSE_RATE = 0x1;
    /**
     * Combining works by OR: PULSE_RATE | OXYGEN_SATURATION is 0x1 | 0x4 = 0x5, and 0x5 &
     * RESPIRATION_RATE is 0, showing that type is absent.
     */
    @VitalSignType
    public static final long RESPIRATION_RATE = 0x2;
    @VitalSignType
    public static final long OXYGEN_SATURATION = 0x4;

    @VitalSignType
    public static final long SDNN = 0x8;
    @VitalSignType
    public static final long STRESS_LEVEL = 0x10;
    @VitalSignType
    public static final long RRI = 0x20;
    @VitalSignType
    public static final long BLOOD_PRESSURE = 0x40;
    @VitalSignType
    public static final long STRESS_INDEX = 0x80;
    @VitalSignType
    public static final long MEAN_RRI = 0x100;

    @VitalSignType
    public static final long RMSSD = 0x200;
    @VitalSignType
    public static final long SD1 = 0x400;
    @VitalSignType
    public static final long SD2 = 0x800;
    @VitalSignType
    public static final long PRQ = 0x1000;
    @VitalSignType
    public static final long PNS_INDEX = 0x2000;
    @VitalSignType
    public static final long PNS_ZONE = 0x4000;
    @VitalSignType
    public static final long SNS_INDEX = 0x8000;
    @VitalSignType
    public static final long SNS_ZONE = 0x10000;

    @VitalSignType
    public static final long WELLNESS_INDEX = 0x20000;
    @VitalSignType
    public static final long WELLNESS_LEVEL = 0x40000;
    @VitalSignType
    public static final long LFHF = 0x80000;
    @VitalSignType
    public static final long HEMOGLOBIN = 0x100000;
    @VitalSignType
    public static final long HEMOGLOBIN_A1C = 0x200000;
    @VitalSignType
    public static final long HIGH_HEMOGLOBIN_A1C_RISK = 0x800000;
    @VitalSignType
    public static final long HIGH_BLOOD_PRESSURE_RISK = 0x1000000;
    @VitalSignType
    public static final long ASCVD_RISK = 0x2000000;
    @VitalSignType
    public static final long NORMALIZED_STRESS_INDEX = 0x4000000;
    @VitalSignType
    public static final long HEART_AGE = 0x10000000;
    @VitalSignType
    public static final long HIGH_TOTAL_CHOLESTEROL_RISK = 0x20000000;

    /**
     * From here the values exceed 32 bits, so the L suffix is required; without it the hex literal
     * would be an int too large to compile. Declaration order here does not follow bit order.
     */
    @VitalSignType
    public static final long ASCVD_RISK_LEVEL = 0x800000000L;
    @VitalSignType
    public static final long HIGH_FASTING_GLUCOSE_RISK = 0x200000000L;
    @VitalSignType
    public static final long LOW_HEMOGLOBIN_RISK = 0x400000000L;
    @VitalSignType
    public static final long MEAN_ARTERIAL_PRESSURE = 0x1000000000L;
    @VitalSignType
    public static final long CARDIAC_WORKLOAD = 0x2000000000L;
    @VitalSignType
    public static final long BODY_TENSION_SCORE = 0x8000000000L;
    @VitalSignType
    public static final long PULSE_PRESSURE = 0x4000000000L;

    /**
     * Creates and returns a list of all {@link VitalSignType} values
     *
     * @return a list
     */
    public static List<Long> all() {
        // Get all vital sign types
        Field[] fields = VitalSignTypes.class.getDeclaredFields();
        // A fresh ArrayList is built on each call, so a caller may modify the returned list
        // without affecting later calls.
        List<Long> vitalSignTypes = new ArrayList<>();
        for (Field field : fields) {
            // Filter to only include static long fields
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == long.class) {
                try {
                    // A null receiver is accepted because the field is static.
                    vitalSignTypes.add(field.getLong(null));
                } catch (IllegalAccessException ignored) {
                    // No reason for this to happen as the field is public and static
                }
            }
        }
        // The order follows getDeclaredFields, which the JDK does not promise to match source
        // order, so callers should not rely on position.
        return vitalSignTypes;
    }
}
