/*
 * Holds the MethodChannel result still owed to the Dart side for a location-services check, until
 * other code answers it once.
 */
package com.zalvevio.geolocator.location;

import io.flutter.plugin.common.MethodChannel;

/** Answers the Dart side's check whether the location services are enabled. */
public final class FlutterLocationServiceListener {
    /** The pending answer. */
    public final MethodChannel.Result result;

    public FlutterLocationServiceListener(MethodChannel.Result result) {
        this.result = result;
    }
}
