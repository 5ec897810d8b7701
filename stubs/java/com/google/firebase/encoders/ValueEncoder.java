/* Stand-in for Firebase encoders; not the real library.
 * Holds only what this project calls or implements. */
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
