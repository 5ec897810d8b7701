/*
 * Binds the Pigeon GeographicBounds API to its registrar and adds no behaviour of its own.
 */
package com.zalvevio.geocoding.proxies

import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiGeographicBounds

class GeographicBoundsProxyApi(
    proxyRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : PigeonApiGeographicBounds(proxyRegistrar) {}
