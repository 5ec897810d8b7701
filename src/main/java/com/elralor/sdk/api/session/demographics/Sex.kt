/*
 * Enumerates subject sex values used by SubjectDemographic's sex field.
 */
package com.elralor.sdk.api.session.demographics

/** Sex of the user. */
enum class Sex {
    UNSPECIFIED,
    MALE,
    FEMALE
}
