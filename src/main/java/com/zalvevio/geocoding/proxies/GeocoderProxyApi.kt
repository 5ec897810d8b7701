/*
 * Binds the Pigeon Geocoder API to its registrar and overrides nothing it inherits.
 */
package com.zalvevio.geocoding.proxies

import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiGeocoder

class GeocoderProxyApi(
    proxyRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : PigeonApiGeocoder(proxyRegistrar) {
}
