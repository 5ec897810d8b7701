package com.zalvevio.geocoding;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a new codec instance on every call; nothing is cached or shared.
 */
public final class PigeonCodecFactory implements Function0<AndroidGeocoderLibraryPigeonCodec> {

    @Override
    public final AndroidGeocoderLibraryPigeonCodec invoke() {
        return new AndroidGeocoderLibraryPigeonCodec();
    }
}
