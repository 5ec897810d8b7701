// Stand-in for androidx.camera.core.impl.CameraRepository (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    public final Object a = new Object();
    public final Map<String, CameraInternal> b = new LinkedHashMap<>();
    public final Set<CameraInternal> c = new HashSet<>();
    public ListenableFuture<Void> d;
    public CallbackToFutureAdapter.Completer<Void> e;
}
