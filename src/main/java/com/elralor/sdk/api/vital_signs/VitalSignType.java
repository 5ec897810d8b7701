package com.elralor.sdk.api.vital_signs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a long that holds one of the {@link VitalSignTypes} values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VitalSignType {
}
