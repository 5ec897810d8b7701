package com.elralor.sdk

import android.util.Size

import androidx.camera.camera2.impl.MeteringRepeating
import androidx.camera.core.impl.SessionConfig

/**
 * Rebuilds the metering session config for [surfaceSize] when the session reports an error.
 */
class MeteringErrorListener(
    val meteringRepeating: MeteringRepeating,
    val surfaceSize: Size
) : SessionConfig.ErrorListener {
    override fun onError(sessionConfig: SessionConfig, sessionError: SessionConfig.SessionError) {
        // The failed sessionConfig and error are ignored; the config is rebuilt from the size
        // captured at construction.
        meteringRepeating.H(
            listOf(meteringRepeating.K(surfaceSize).k()),
        )
        meteringRepeating.t()
    }
}
