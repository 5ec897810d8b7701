// Stand-in for com.polar.sdk.api.errors.PolarInvalidArgument; not the real library.
package com.polar.sdk.api.errors;

public class PolarInvalidArgument extends Exception {
    public PolarInvalidArgument(String message) {
        super(message);
    }
}
