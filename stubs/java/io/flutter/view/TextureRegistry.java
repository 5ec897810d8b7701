// Minimal stand-in for io.flutter.view.TextureRegistry (Flutter embedding; issue 3's library), only the surface-producer
// callback type mobile_scanner's stand-in needs; not the real library.
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceProducer {
        interface Callback {
            default void onSurfaceAvailable() {
            }

            default void onSurfaceCleanup() {
            }
        }
    }
}
