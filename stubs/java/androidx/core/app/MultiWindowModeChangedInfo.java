// Stand-in for androidx.core.app.MultiWindowModeChangedInfo (AndroidX core, AAR only); not the real library.
package androidx.core.app;

public final class MultiWindowModeChangedInfo {
    public final boolean a;

    public MultiWindowModeChangedInfo(boolean isInMultiWindowMode) {
        this.a = isInMultiWindowMode;
    }
}
