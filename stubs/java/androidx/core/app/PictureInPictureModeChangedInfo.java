// Stand-in for androidx.core.app.PictureInPictureModeChangedInfo (AndroidX core, AAR only); not the real library.
package androidx.core.app;

public final class PictureInPictureModeChangedInfo {
    public final boolean a;

    public PictureInPictureModeChangedInfo(boolean isInPictureInPictureMode) {
        this.a = isInPictureInPictureMode;
    }
}
