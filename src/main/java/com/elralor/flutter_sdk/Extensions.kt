/*
 * Turns SDK objects into the maps, lists and numbers that SessionManager sends as events.
 * vitalSignToMap picks each sign's value and confidence by its type and leaves out signs that have
 * no value. The toMap extensions nest into one another: CaptureData builds on the Rect and
 * CaptureMetric forms. Most enums cross as ordinals, so the Dart side must decode them with the
 * same constant order. bitmapPaint is one Paint object shared by everything that draws scaled
 * bitmaps.
 */
package com.elralor.flutter_sdk

import android.graphics.Paint
import android.graphics.Rect
import com.elralor.sdk.api.alerts.AlertData
import com.elralor.sdk.api.images.capture_data.CaptureData
import com.elralor.sdk.api.images.capture_data.CaptureMetric
import com.elralor.sdk.api.vital_signs.VitalSign
import com.elralor.sdk.api.vital_signs.VitalSignConfidence
import com.elralor.sdk.api.vital_signs.vitals.VitalSignASCVDRiskLevel
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBloodPressure
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighBloodPressureRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighFastingGlucoseRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighHemoglobinA1CRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighTotalCholesterolRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignLowHemoglobinRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignMeanRRI
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPNSZone
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPRQ
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRRI
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRespirationRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSDNN
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSNSZone
import com.elralor.sdk.api.vital_signs.vitals.VitalSignStressLevel
import com.elralor.sdk.api.vital_signs.vitals.VitalSignWellnessLevel

/**
 * Shared paint with filtering and anti-aliasing, so scaled bitmaps are smoothed.
 */
internal val bitmapPaint = Paint().apply {
    this.isFilterBitmap = true
    this.isAntiAlias = true
}

/**
 * Enum-valued signs are sent as ordinals with no confidence, so reordering those enum constants
 * changes what the receiving side reads; types not listed pass their raw value through.
 */
internal fun vitalSignToMap(sign: VitalSign): Map<String, Any?>? {
    var value: Any? = null
    // Set only for the numeric signs and RRI. Blood pressure also leaves it null, so its map holds
    // a systolic and diastolic pair but no confidence key.
    var confidence: VitalSignConfidence? = null
    // Each is check smart-casts sign, so sign.value has that branch's concrete type, e.g. an enum
    // whose ordinal can be read.
    when (sign) {
        is VitalSignPulseRate -> {
            value = sign.value
            confidence = sign.confidence
        }
        is VitalSignRespirationRate -> {
            value = sign.value
            confidence = sign.confidence
        }
        is VitalSignPRQ -> {
            value = sign.value
            confidence = sign.confidence
        }
        is VitalSignMeanRRI -> {
            value = sign.value
            confidence = sign.confidence
        }
        is VitalSignSDNN -> {
            value = sign.value
            confidence = sign.confidence
        }
        is VitalSignRRI -> {
            // An empty interval list becomes null, which drops the whole sign from the result
            // instead of sending an empty list.
            value = if (sign.value.isEmpty()) null else sign.value.map { item -> mapOf(
                "interval" to item.interval,
                "timestamp" to item.timestamp
            ) }
            confidence = sign.confidence
        }
        is VitalSignStressLevel -> value = sign.value.ordinal
        is VitalSignPNSZone -> value = sign.value.ordinal
        is VitalSignSNSZone -> value = sign.value.ordinal
        is VitalSignWellnessLevel -> value = sign.value.ordinal
        is VitalSignBloodPressure -> value = mapOf(
            "systolic" to sign.value.systolic,
            "diastolic" to sign.value.diastolic
        )
        is VitalSignHighHemoglobinA1CRisk -> value = sign.value.ordinal
        is VitalSignHighBloodPressureRisk -> value = sign.value.ordinal
        is VitalSignHighFastingGlucoseRisk -> value = sign.value.ordinal
        is VitalSignHighTotalCholesterolRisk -> value = sign.value.ordinal
        is VitalSignLowHemoglobinRisk -> value = sign.value.ordinal
        is VitalSignASCVDRiskLevel -> value = sign.value.ordinal
        else -> value = sign.value
    }
    // Returns null whenever no value was set, so the caller gets no entry at all; "confidence" is
    // added only for signs that carry one, holding just the level ordinal.
    return value?.let { mutableMapOf(
        "type" to sign.type,
        "value" to it
    ).also { map -> confidence?.let { conf ->
            map["confidence"] = mapOf(
            "level" to conf.level.ordinal
            ) } } }
}

/**
 * Sends width and height rather than right and bottom; for example left 10 and right 50 give width
 * 40.
 */
internal fun Rect.toMap(): Map<String, Any> {
    return mapOf("left" to left, "top" to top, "width" to width(), "height" to height())
}

/**
 * A warning and an error produce the same two keys; what tells them apart is the event name
 * SessionManager sends with them.
 */
internal fun AlertData.toMap(): Map<String, Any> {
    return mapOf(
        "domain" to domain,
        "code" to code
    )
}

/**
 * Status goes out as its ordinal, so the constant order must stay in step with the receiver.
 */
internal fun CaptureMetric.toMap(): Map<String, Any> {
    return mapOf(
        "value" to value,
        "status" to status.ordinal
    )
}

/**
 * The capture data of an image: its metrics as [CaptureMetric.toMap], the face's ROI as
 * [Rect.toMap], landmarks by name as x and y, and the validity as its ordinal.
 */
internal fun CaptureData.toMap(): Map<String, Any?> {
    // Every metric of the face, the device and the environment becomes a value and status pair.
    // device.pitch is optional: when it is null the pitch key stays with a null value, which is
    // why this map admits null values. Landmarks are keyed by the name of each entry's key rather
    // than an ordinal.
    return mapOf(
        "face" to mapOf(
            "roi" to face.roi.toMap(),
            "landmarks" to face.landmarks.entries.associate { it.key.name to mapOf("x" to it.value.x, "y" to it.value.y) },
            "yaw" to face.yaw.toMap(),
            "roll" to face.roll.toMap(),
            "pitch" to face.pitch.toMap(),
            "verticalAlignment" to face.verticalAlignment.toMap(),
            "horizontalAlignment" to face.horizontalAlignment.toMap()
        ),
        "device" to mapOf("pitch" to device.pitch?.toMap(), "distance" to device.distance.toMap()),
        "environment" to mapOf("lightingUniformity" to environment.lightingUniformity.toMap()),
        "validity" to validity.ordinal
    )
}
