/*
 * Binds the Pigeon Locale API to its registrar and adds no behaviour of its own.
 */
package com.zalvevio.geocoding.proxies

import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiLocale

class LocaleProxyApi(
    proxyRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar
) : PigeonApiLocale(proxyRegistrar) {}
