// Stand-in for the webview_flutter_android plugin's ResultCompat (a kotlin.Result in a form Java
// can read); not the real library. Kotlin, because only Kotlin can open a kotlin.Result.
package io.flutter.plugins.webviewflutter

class ResultCompat<T>(result: Result<T>) {
    /** The value, null on failure. */
    @JvmField val b: T? = result.getOrNull()
    /** The exception, null on success. */
    @JvmField val c: Throwable? = result.exceptionOrNull()
    /** Whether the result failed. */
    @JvmField val d: Boolean = result.isFailure
}
