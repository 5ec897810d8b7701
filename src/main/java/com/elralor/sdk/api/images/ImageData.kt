/*
 * Holds a captured bitmap together with its optional region of interest, validity code, JSON
 * parameters and capture measurements.
 */
package com.elralor.sdk.api.images

import android.graphics.Bitmap
import android.graphics.Rect
import com.elralor.sdk.api.images.capture_data.CaptureData
import java.io.Serializable
import org.json.JSONObject

class ImageData @JvmOverloads constructor(
    val image: Bitmap,
    val roi: Rect?,
    val imageValidity: Int,
    val parameters: JSONObject? = null,
    val captureData: CaptureData? = null
) : Serializable {

    /**
     * Copies another ImageData and replaces only its parameters. The other four fields are shared
     * by reference, not duplicated.
     */
    constructor(other: ImageData, parameters: JSONObject?) : this(
        other.image,
        other.roi,
        other.imageValidity,
        parameters,
        other.captureData
    )

    val ROI: Rect?
        get() = roi
}
