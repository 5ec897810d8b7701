/* Stand-in for Google Play services location; not the real library. The settings check answers
 * from the device: with location off it fails (the settings are not satisfied); otherwise it
 * succeeds with states saying whether GPS (a) and network location (b) are usable. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * The request is never read; Play services checks the settings its location requests need, not
     * only whether location is on.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (!manager.isLocationEnabled()) {
            source.setException(new Exception("Location settings are not satisfied"));
            return source.getTask();
        }
        LocationSettingsStates states = new LocationSettingsStates();
        states.a = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        states.b = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LocationSettingsResponse response = new LocationSettingsResponse();
        response.a = new LocationSettingsResult();
        response.a.b = states;
        source.setResult(response);
        return source.getTask();
    }
}
