package com.elralor.sdk.api.session.user_info

/** Smoking status of the user. */
enum class SmokingStatus {
    /**
     * A constant that is separate from a null smokingStatus, which the builder leaves as null when
     * unset.
     */
    UNSPECIFIED,
    SMOKER,
    NON_SMOKER
}
