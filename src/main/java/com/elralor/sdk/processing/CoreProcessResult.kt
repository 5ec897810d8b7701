/*
 * Models a processing result as either Empty or Data, which carries an optional region, validity
 * code, RGB pixels, capture metrics and nose point.
 */
package com.elralor.sdk.processing

import android.graphics.Point
import android.graphics.Rect

internal sealed class CoreProcessResult {
    object Empty : CoreProcessResult()
    data class Data(
        val roi: Rect?,
        val imageValidity : Int,
        val imageRGB : IntArray?,
        val algoFrameCaptureMetrics: AlgoFrameCaptureMetrics?,
        val nosePosition : Point?
    ) : CoreProcessResult()
}
