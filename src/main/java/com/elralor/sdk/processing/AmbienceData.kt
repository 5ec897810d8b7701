package com.elralor.sdk.processing

/** The ambient light level the engine measured. */
class AmbienceData(val ambience: Double?)
