/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.encoders.json;

public class JsonDataEncoderBuilder {
    public static void b(java.lang.Object p0, com.google.firebase.encoders.ObjectEncoderContext p1) {}
    public static void c(java.lang.String p0, com.google.firebase.encoders.ValueEncoderContext p1) {}
    public static void a(java.lang.Boolean p0, com.google.firebase.encoders.ValueEncoderContext p1) {}
}
