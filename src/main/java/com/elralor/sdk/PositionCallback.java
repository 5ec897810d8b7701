/*
 * The geolocator reports back through these two methods: one takes an Android Location and the
 * other one of its ErrorCodes values.
 */
package com.elralor.sdk;

import android.location.Location;
import com.zalvevio.geolocator.errors.ErrorCodes;

/** Receives the position the geolocator acquired, or why it could not. */
public interface PositionCallback {
    void a(Location location);

    void b(ErrorCodes errorCode);
}
