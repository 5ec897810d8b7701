/*
 * Gives the overall verdict on a whole capture, held in CaptureData.validity.
 */
package com.elralor.sdk.api.images.capture_data

enum class CaptureValidity {
    CAPTURE_VALID,
    CAPTURE_WARNING,
    CAPTURE_ERROR
}
