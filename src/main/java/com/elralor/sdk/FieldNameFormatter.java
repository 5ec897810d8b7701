/*
 * Static helpers that turn constant names and times into the strings analytics sends; the private
 * constructor keeps the class from being instantiated.
 */
package com.elralor.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats analytics fields: a VitalSignTypes constant name as a JSON key, an epoch time as text.
 */
public final class FieldNameFormatter {
    private FieldNameFormatter() {
    }

    /** The constant name in camel case: PULSE_RATE gives pulseRate. */
    public static String format(String constantName) {
        StringBuilder key = new StringBuilder();
        // Lower-casing first means only the first letter of each later piece is upper-cased, e.g.
        // HIGH_BLOOD_PRESSURE_RISK gives highBloodPressureRisk.
        for (String word : constantName.toLowerCase(Locale.ROOT).split("_")) {
            // Empty pieces from doubled or leading underscores are skipped: A__B gives aB, and _A
            // gives a, because the first non-empty piece then counts as the first word.
            if (key.length() == 0) {
                key.append(word);
            } else if (!word.isEmpty()) {
                key.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return key.toString();
    }

    /** Epoch milliseconds as ISO 8601 local time with its offset, e.g. 2024-05-01T10:00:00.000+02:00. */
    public static String format(long epochMillis) {
        // A new formatter is made on every call, so concurrent callers never share one. The time
        // zone is the JVM default at that moment, and Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date(epochMillis));
    }
}
