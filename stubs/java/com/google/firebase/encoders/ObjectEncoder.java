/* Stand-in for Firebase encoders; not the real library. Only what this project calls or overrides. */
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
