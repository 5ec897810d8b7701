/* Stand-in for Firebase encoders; not the real library. Only what this project calls or overrides. */
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
