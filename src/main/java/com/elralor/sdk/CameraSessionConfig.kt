package com.elralor.sdk

import com.elralor.sdk.api.images.DeviceOrientation
import com.elralor.sdk.logging.SessionFolder
import com.elralor.sdk.session.EnabledVitalSigns

/**
 * A camera session's settings: the vital signs it measures, the orientation the user chose, whether
 * frames are processed in every state, the allowed measurement durations in seconds, the session
 * folder measurements are recorded under and whether they are recorded.
 */
internal class CameraSessionConfig(
    @JvmField val vitalSigns: EnabledVitalSigns,
    @JvmField val deviceOrientation: DeviceOrientation?,
    @JvmField val alwaysProcess: Boolean,
    @JvmField val minDuration: Long,
    @JvmField val maxDuration: Long,
    @JvmField val storageRoot: SessionFolder,
    @JvmField val recordingEnabled: Boolean,
)
