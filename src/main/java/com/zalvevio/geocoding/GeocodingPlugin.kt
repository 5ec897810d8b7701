/*
 * Creates the proxy registrar on attach and installs its Dart-call handlers through setUp. On
 * detach the reference is cleared.
 */
package com.zalvevio.geocoding

import io.flutter.embedding.engine.plugins.FlutterPlugin

/** Android's Geocoder for the Dart side, over the Pigeon channels "geocoding.*". */
class GeocodingPlugin : FlutterPlugin {
    /**
     * Set only by this plugin and null while it is detached.
     */
    var registrar: ProxyApiRegistrar? = null
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        registrar = ProxyApiRegistrar(binding.binaryMessenger, binding.applicationContext).also { it.setUp() }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        registrar = null
    }
}
