// Stand-in for the camera_android_camerax plugin's permission-result callback (the project calls
// it io.flutter.plugins.camerax.l); not the real library.
package io.flutter.plugins.camerax

@Suppress("ClassName")
interface l : (Result<CameraPermissionsError?>) -> Unit
