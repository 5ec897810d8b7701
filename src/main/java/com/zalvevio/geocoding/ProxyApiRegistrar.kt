/*
 * Binds each abstract API getter to a class from the proxies package, passing itself so all of
 * them share one pair of instance maps. Each getter call builds a new API object, so the codec and
 * setUp get a fresh one every time. The base classes keep only pigeonRegistrar, so shared state
 * lives in the registrar.
 */
package com.zalvevio.geocoding

import android.content.Context
import com.zalvevio.geocoding.proxies.AddressProxyApi
import com.zalvevio.geocoding.proxies.BuildProxyApi
import com.zalvevio.geocoding.proxies.GeocodeListenerProxyApi
import com.zalvevio.geocoding.proxies.GeocoderProxyApi
import com.zalvevio.geocoding.proxies.GeographicBoundsProxyApi
import com.zalvevio.geocoding.proxies.LocaleProxyApi
import io.flutter.plugin.common.BinaryMessenger

/** The plugin's registrar: its APIs are the proxies. */
class ProxyApiRegistrar(binaryMessenger: BinaryMessenger, context: Context) :
    AndroidGeocoderLibraryPigeonProxyApiRegistrar(binaryMessenger, context) {
    override fun getPigeonApiAddress(): PigeonApiAddress = AddressProxyApi(this)

    override fun getPigeonApiBuild(): PigeonApiBuild = BuildProxyApi(this)

    override fun getPigeonApiGeographicBounds(): PigeonApiGeographicBounds = GeographicBoundsProxyApi(this)

    override fun getPigeonApiLocale(): PigeonApiLocale = LocaleProxyApi(this)

    override fun getPigeonApiGeocoder(): PigeonApiGeocoder = GeocoderProxyApi(this)

    override fun getPigeonApiGeocodeListener(): PigeonApiGeocodeListener = GeocodeListenerProxyApi(this)
}
