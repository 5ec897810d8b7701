// Stand-in for the Flutter embedding's handler of the framework's answer to a key event (the
// project calls it io.flutter.embedding.android.a); not the real library.
package io.flutter.embedding.android;

public interface a {
    void a(boolean handled);
}
