// Stand-in for androidx.camera.core.imagecapture.TakePictureManagerImpl (AndroidX camera-core, AAR only); not the
// real library.
package androidx.camera.core.imagecapture;

import java.util.ArrayList;
import java.util.List;

public final class TakePictureManagerImpl {
    /** The requests in progress. */
    public final List<RequestWithCallback> e = new ArrayList<>();
}
