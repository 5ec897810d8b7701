/*
 * Handles two calls on its channel by starting a Play services task and replying when the task
 * finishes. Both services are created from the application context stored on attach, so no
 * activity is needed. Each call keeps its MethodChannel.Result inside the listener it hands to
 * TaggedCallback. The reply is sent from there, after onMethodCall has already returned.
 */
package com.zalvevio.geolocator;

import android.content.Context;
import android.location.Location;
import com.elralor.sdk.PositionCallback;
import com.elralor.sdk.TaggedCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.zalvevio.geolocator.errors.ErrorCodes;
import com.zalvevio.geolocator.location.FlutterLocationServiceListener;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/**
 * Channel "geolocator": whether the location services are enabled, and the last known position.
 * Play services' tasks answer through TaggedCallback (its onComplete, onSuccess and onFailure read no kind).
 */
public final class GeolocatorPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "geolocator");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the handler is removed. The context and channel fields stay set.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "isLocationServiceEnabled":
                // The settings request is built with no location requests added.
                LocationServices.getSettingsClient(context)
                        .checkLocationSettings(new LocationSettingsRequest.Builder().build())
                        .addOnCompleteListener(new TaggedCallback(21, new FlutterLocationServiceListener(result)));
                return;
            case "getLastKnownPosition":
                // One object serves as both the success and the failure listener for the task
                // below.
                TaggedCallback callback = new TaggedCallback(22, new PositionCallback() {
                    @Override
                    public void a(Location location) {
                        // A null location, when none is known, is answered with null rather than
                        // an error. Otherwise four values are sent, with accuracy widened from
                        // float to double and timestamp in milliseconds since the epoch from
                        // getTime.
                        result.success(location == null ? null : Map.of("latitude", location.getLatitude(),
                                "longitude", location.getLongitude(), "accuracy", (double) location.getAccuracy(),
                                "timestamp", location.getTime()));
                    }

                    @Override
                    public void b(ErrorCodes errorCode) {
                        // The error's toString becomes the code and toDescription the message, and
                        // no details are sent.
                        result.error(errorCode.toString(), errorCode.toDescription(), null);
                    }
                });
                LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                        .addOnSuccessListener(callback).addOnFailureListener(callback);
                return;
            default:
                result.notImplemented();
        }
    }
}
