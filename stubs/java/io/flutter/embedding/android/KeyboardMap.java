// Stand-in for the Flutter embedding's KeyboardMap (its key pair type); not the real library.
package io.flutter.embedding.android;

public final class KeyboardMap {
    private KeyboardMap() {
    }

    public static final class KeyPair {
        public final long a;
        public final long b;

        public KeyPair(long a, long b) {
            this.a = a;
            this.b = b;
        }
    }
}
