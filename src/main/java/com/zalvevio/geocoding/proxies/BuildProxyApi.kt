/*
 * Binds the Pigeon Build API to its registrar and overrides nothing it inherits.
 */
package com.zalvevio.geocoding.proxies

import com.zalvevio.geocoding.AndroidGeocoderLibraryPigeonProxyApiRegistrar
import com.zalvevio.geocoding.PigeonApiBuild

class BuildProxyApi(pigeonRegistrar: AndroidGeocoderLibraryPigeonProxyApiRegistrar) :
    PigeonApiBuild(pigeonRegistrar)
