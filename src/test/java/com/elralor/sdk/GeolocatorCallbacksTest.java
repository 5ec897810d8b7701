/*
 * Calls the geolocator channel on a fresh MainActivity engine and sets the emulated
 * LocationManager in between. This checks that the service check answers true or a
 * LOCATION_SERVICES_DISABLED error, and that getLastKnownPosition returns an error until a
 * permitted fix exists, then returns that fix as a map.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class GeolocatorCallbacksTest {

    @Test
    public void theServicesCheckAnswersWhetherLocationIsOnOrThatTheServicesAreDisabled() {
        // Each test builds its own activity, so the plugins start from a fresh engine.
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        // The shadow of the application's LocationManager is the location state the plugin reads.
        ShadowLocationManager device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        device.setLocationEnabled(true);
        // GPS is off here, so the true answer below rests on location being on and the network
        // provider being enabled.
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(true, dart.invokeMethod("geolocator", "isLocationServiceEnabled", null).value);

        // Turning location off as a whole is enough for the error, even though the network
        // provider is still enabled.
        device.setLocationEnabled(false);
        // The disabled case comes back as an error reply, not as a false value.
        DartExecutor.DartReply off = dart.invokeMethod("geolocator", "isLocationServiceEnabled", null);
        assertEquals("LOCATION_SERVICES_DISABLED", off.errorCode);
        assertEquals("The location services are disabled.", off.errorMessage);
    }

    @Test
    public void theLastKnownPositionReachesTheDartSideOrTheErrorWhileAcquiringIt() {
        DartExecutor dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        Application app = RuntimeEnvironment.getApplication();
        // No location permission has been granted yet, so the call ends in this error and not in
        // an empty result.
        assertEquals("ERROR_WHILE_ACQUIRING_POSITION",
                dart.invokeMethod("geolocator", "getLastKnownPosition", null).errorCode);

        // Fine-location permission, location on and GPS enabled are all set before the fix is
        // stored for that provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager device = shadowOf(app.getSystemService(LocationManager.class));
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix's values are chosen to be checked one for one in the returned map.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5163);
        fix.setLongitude(13.3777);
        fix.setAccuracy(8f);
        fix.setTime(1700000000000L);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The float accuracy 8f comes back as the double 8.0, and the time comes back as the
        // timestamp in epoch milliseconds.
        assertEquals(Map.of("latitude", 52.5163, "longitude", 13.3777, "accuracy", 8.0, "timestamp", 1700000000000L),
                dart.invokeMethod("geolocator", "getLastKnownPosition", null).value);
    }
}
