// Stand-in for androidx.profileinstaller.DeviceProfileWriter (AndroidX profileinstaller, AAR only); not the
// real library.
package androidx.profileinstaller;

public class DeviceProfileWriter {
    public final ProfileInstaller.DiagnosticsCallback b;

    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback callback) {
        this.b = callback;
    }
}
