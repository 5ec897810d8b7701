/* Stand-in for Firebase encoders; not the real library. Only what this project calls or overrides. */
package com.google.firebase.encoders;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws java.io.IOException;
}
