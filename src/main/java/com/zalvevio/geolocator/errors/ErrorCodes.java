/*
 * Fixed set of geolocator errors, each pairing a constant upper-case code with a description; the
 * constructor sets both once.
 */
package com.zalvevio.geolocator.errors;

/** The geolocator's errors: toString() is the code the Dart side gets, toDescription() the description. */
public enum ErrorCodes {
    errorWhileAcquiringPosition("ERROR_WHILE_ACQUIRING_POSITION", "The position could not be acquired."),
    locationServicesDisabled("LOCATION_SERVICES_DISABLED", "The location services are disabled.");

    private final String code;
    private final String description;

    ErrorCodes(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String toDescription() {
        return description;
    }

    /**
     * Returns the code rather than the constant's name, so string conversion gives
     * "LOCATION_SERVICES_DISABLED", not "locationServicesDisabled".
     */
    @Override
    public String toString() {
        return code;
    }
}
