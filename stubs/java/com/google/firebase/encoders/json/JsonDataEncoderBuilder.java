/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.encoders.json;

public class JsonDataEncoderBuilder {
    public static void b(Object p0, com.google.firebase.encoders.ObjectEncoderContext p1) {}
    public static void c(String p0, com.google.firebase.encoders.ValueEncoderContext p1) {}
    public static void a(Boolean p0, com.google.firebase.encoders.ValueEncoderContext p1) {}
}
