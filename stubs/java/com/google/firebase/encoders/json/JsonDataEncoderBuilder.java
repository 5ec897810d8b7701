/* Stand-in for Firebase encoders; not the real library. The JSON encoders for strings and booleans,
 * and the fallback for an object whose type has no encoder, which refuses it. Only what this
 * project calls. */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

public class JsonDataEncoderBuilder {
    public static void b(Object object, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }

    public static void c(String value, ValueEncoderContext context) {
        context.add(value);
    }

    public static void a(Boolean value, ValueEncoderContext context) {
        context.add(value);
    }
}
