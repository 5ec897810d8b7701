/*
 * Names the face landmarks that CaptureFaceData can map to points; NOSE is the only one.
 */
package com.elralor.sdk.api.images.capture_data

enum class CaptureLandmark {
    NOSE
}
