package com.elralor.sdk.api.session.demographics

/** The subject's sex, age (years), weight (kg) and height (cm). */
data class SubjectDemographic(
    val sex: Sex?,
    val age: Double?,
    val weight: Double?,
    val height: Double?
)
