/*
 * Exercises the geocoding plugin's proxy API as Dart would, through MainActivity's engine and the
 * registrar's codec. One test has Dart create a Geocoder and a GeocodeListener and runs a
 * place-name lookup on Robolectric's shadow geocoder. It then reads the Address proxy creation and
 * the onGeocode or onError callback sent back to Dart. The other test encodes host-made instances
 * and checks, for each type, the proxy request and the logged failure.
 */
package com.zalvevio.geocoding.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Looper;
import com.quaritec.oneapp.MainActivity;
import com.zalvevio.geocoding.GeographicBounds;
import com.zalvevio.geocoding.GeocodingPlugin;
import com.zalvevio.geocoding.ProxyApiRegistrar;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GeocodeListenerProxyApiTest {

    @Test
    public void aLookupOfAPlaceNameSendsTheAddressesOrTheFailureToTheDartSide() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        DartExecutor dart = engine.getDartExecutor();
        ProxyApiRegistrar registrar = ((GeocodingPlugin) engine.getPlugins().get(GeocodingPlugin.class)).getRegistrar();
        MessageCodec<Object> codec = registrar.getCodec();
        // Dart picks identifiers 1 and 2, which the test then uses to fetch the host objects from
        // the registrar.
        dart.send("geocoding.Geocoder.pigeon_defaultConstructor", codec, List.of(1L));
        dart.send("geocoding.GeocodeListener.pigeon_defaultConstructor", codec, List.of(2L));
        Geocoder geocoder = (Geocoder) registrar.getInstance(1L);
        Object listener = registrar.getInstance(2L);
        Address address = new Address(Locale.GERMANY);
        address.setFeatureName("Brandenburger Tor");
        address.setLocality("Berlin");
        address.setLatitude(52.5163);
        address.setLongitude(13.3777);
        // Lookups on this shadow return the list instead of calling a geocoding service.
        shadowOf(geocoder).setFromLocation(List.of(address));

        // Arguments in channel order: the Geocoder, the place name, at most 5 results and the
        // listener to call back.
        List<Object> lookup = Arrays.asList(geocoder, "Brandenburger Tor", 5L, listener);
        // The call itself replies with a null result; the addresses come later as callbacks, which
        // is why the main looper is idled next.
        assertEquals(Arrays.asList((Object) null), dart.send("geocoding.Geocoder.getFromLocationName", codec, lookup).value);
        shadowOf(Looper.getMainLooper()).idle();
        // 65536 is the identifier the host gave the Address; the rest are feature name, locality,
        // a field left unset, latitude and longitude.
        assertEquals(Arrays.asList(65536L, "Brandenburger Tor", "Berlin", null, 52.5163, 13.3777),
                codec.decodeMessage(dart.messagesToDart("geocoding.Address.pigeon_newInstance").get(0)));
        List<?> found = (List<?>) codec.decodeMessage(dart.messagesToDart("geocoding.GeocodeListener.onGeocode").get(0));
        assertSame(listener, found.get(0));
        assertEquals(List.of(address), found.get(1));

        // Now the shadow fails the same lookup, and Dart receives onError with the listener and
        // the error text instead.
        shadowOf(geocoder).setErrorMessage("Service not available");
        dart.send("geocoding.Geocoder.getFromLocationName", codec, lookup);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(listener, "Service not available"),
                codec.decodeMessage(dart.messagesToDart("geocoding.GeocodeListener.onError").get(0)));
    }

    @Test
    public void aHostMadeInstanceOfEachTypeGetsItsDartProxyAndAFailedCreationIsLoggedUnderItsType() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        ProxyApiRegistrar registrar = ((GeocodingPlugin) activity.getFlutterEngine().getPlugins().get(GeocodingPlugin.class)).getRegistrar();
        MessageCodec<Object> codec = registrar.getCodec();
        // Each instance lines up by index with its type name, which forms the channel and log text
        // checked below.
        Object[] instances = {new GeographicBounds(), new Build(), new Geocoder(activity), Locale.GERMANY};
        String[] types = {"GeographicBounds", "Build", "Geocoder", "Locale"};
        // On each pass, flip() rewinds the encoded buffer so decoding reads it from the start, and
        // the decode must return the same object, not a copy.
        for (int i = 0; i < instances.length; i++) {
            // No Dart proxy answers here: the message stays with the Dart side and the creation fails.
            assertSame(instances[i], codec.decodeMessage(codec.encodeMessage(instances[i]).flip()));
            assertEquals(List.of(registrar.identifierOf(instances[i])),
                    codec.decodeMessage(dart.messagesToDart("geocoding." + types[i] + ".pigeon_newInstance").get(0)));
            // get(i) relies on this tag logging one line per instance, in instance order.
            assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiBaseCodec").get(i).msg
                    .startsWith("Failed to create new Dart proxy instance of " + types[i] + ": " + instances[i]));
        }
    }
}
