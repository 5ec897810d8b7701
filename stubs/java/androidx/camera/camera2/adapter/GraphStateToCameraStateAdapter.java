// Stand-in for androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter (AndroidX camera-camera2 pipe adapter,
// AAR only); not the real library.
package androidx.camera.camera2.adapter;

public final class GraphStateToCameraStateAdapter {
}
