// Stand-in for androidx.profileinstaller.ProfileInstaller (AndroidX profileinstaller, AAR only); not the real
// library.
package androidx.profileinstaller;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        /** A result code and its data. */
        void b(int code, Object data);
    }
}
