package com.prireren.flutter_foreground_task.models

/**
 * Foreground service types that can be running as Foreground service.
 */
internal data class ForegroundServiceTypes(
    val value: Int
) {
    /**
     * Empty companion lets extensions be called on the type, like statics.
     */
    companion object
}
