/*
 * Holds the environment measurement for a capture, which here is only lighting uniformity.
 */
package com.elralor.sdk.api.images.capture_data

import java.io.Serializable

data class CaptureEnvironmentData(
    val lightingUniformity: CaptureMetric
) : Serializable
