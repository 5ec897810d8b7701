package com.elralor.sdk.api.vital_signs.vitals

/** A blood pressure reading, in mmHg. */
class BloodPressure(val systolic: Int, val diastolic: Int)
