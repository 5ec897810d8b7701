/* Stand-in for Firebase encoders; not the real library. The protobuf builder's fallback for an
 * object whose type has no encoder, which refuses it. Only what this project calls. */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public class ProtobufEncoder {
    public static class Builder {
        public static void a(Object object, ObjectEncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
