package com.zalvevio.geocoding

/** The host type of the GeographicBounds proxy API; the plugin's files give it no members. */
class GeographicBounds
