// Stand-in for androidx.camera.core.internal.compat.quirk.BackportedFixQuirk (AndroidX camera-core, AAR only); not
// the real library.
package androidx.camera.core.internal.compat.quirk;

public final class BackportedFixQuirk {
    public static final Companion b = new Companion();

    public static final class Companion {
    }
}
