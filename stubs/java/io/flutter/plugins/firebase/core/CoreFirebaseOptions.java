// Stand-in for the firebase_core plugin's Pigeon CoreFirebaseOptions; not the real library. The
// fields carry the names the project reads: a API key, b app id, c_3 sender id, d project id,
// e auth domain, f database URL, g storage bucket, i tracking id.
package io.flutter.plugins.firebase.core;

public final class CoreFirebaseOptions {
    public String a;
    public String b;
    public String c_3;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
}
