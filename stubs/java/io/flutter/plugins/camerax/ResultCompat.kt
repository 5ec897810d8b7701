// Stand-in for the camera_android_camerax plugin's ResultCompat; not the real library. Kotlin,
// because it makes kotlin.Result values.
package io.flutter.plugins.camerax

/** Keeps a call's kotlin.Result. */
class ResultCompat<T>(@JvmField val result: Result<T>) {
    companion object {
        /** Answers callback with a success carrying value. */
        @JvmStatic fun c(value: CameraPermissionsError?, callback: l) {
            callback(Result.success(value))
        }
    }
}
