/*
 * Binds the Pigeon Address API to its registrar and adds no behaviour of its own.
 */
package com.zalvevio.geocoding.proxies

import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiAddress

class AddressProxyApi(
    proxyRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : PigeonApiAddress(proxyRegistrar) {}
