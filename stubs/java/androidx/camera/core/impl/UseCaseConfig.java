// Stand-in for androidx.camera.core.impl.UseCaseConfig (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public interface UseCaseConfig<T> {
}
