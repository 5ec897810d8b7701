/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.encoders.proto;

public class ProtobufEncoder {
    public static class Builder {
        public static void a(java.lang.Object p0, com.google.firebase.encoders.ObjectEncoderContext p1) {}
    }
}
