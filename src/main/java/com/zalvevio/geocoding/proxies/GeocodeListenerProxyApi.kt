/*
 * Lets Dart create Android geocode listeners and passes their results back through the Pigeon API.
 * pigeon_defaultConstructor returns a listener bound to this API. When the geocoder reports
 * addresses or an error, the listener posts the matching callback to the main looper and passes
 * itself, so the Dart side knows which instance fired.
 */
package com.zalvevio.geocoding.proxies

import android.location.Address
import android.location.Geocoder
import android.os.Handler
import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiGeocodeListener
import com.zalvevio.geocoding.ProxyApiRegistrar

class GeocodeListenerProxyApi(
    proxyRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : PigeonApiGeocodeListener(proxyRegistrar) {

    // The registrar narrowed to this plugin's own implementation.
    val proxyRegistrar: ProxyApiRegistrar
        get() = pigeonRegistrar as ProxyApiRegistrar

    override fun pigeon_defaultConstructor(): Geocoder.GeocodeListener = GeocodeListenerImpl(this)

    class GeocodeListenerImpl(
        val api: GeocodeListenerProxyApi
    ) : Geocoder.GeocodeListener {
        override fun onGeocode(addresses: MutableList<Address>) {
            api.proxyRegistrar
            // Posting moves the call onto the main thread, whichever thread the geocoder called
            // back on.
            Handler(android.os.Looper.getMainLooper()).post {
                api.onGeocodeCallbackResult(
                    this,
                    addresses)
            }
        }

        override fun onError(errorMessage: String?) {
            api.proxyRegistrar
            Handler(android.os.Looper.getMainLooper()).post {
                api.onErrorCallbackResult(
                    this,
                    errorMessage)
            }
        }
    }
}
