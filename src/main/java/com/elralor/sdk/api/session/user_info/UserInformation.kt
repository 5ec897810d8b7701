package com.elralor.sdk.api.session.user_info

import com.elralor.sdk.api.session.demographics.Sex

/**
 * The information of the user.
 *
 * @property sex The sex of the user.
 * @property age The age of the user.
 * @property weight The weight of the user.
 * @property height The height of the user.
 * @property smokingStatus The smoking status of the user.
 */
data class UserInformation(
    val sex: Sex?,
    val age: Double?,
    val weight: Double?,
    val height: Double?,
    val smokingStatus: SmokingStatus?
) {
    /**
     * Every field starts as null, so any setter that is never called leaves that field null in the
     * built object.
     */
    class Builder {
        private var sex: Sex? = null
        private var age: Double? = null
        private var weight: Double? = null
        private var height: Double? = null
        private var smokingStatus: SmokingStatus? = null

        /**
         * Each call returns a new immutable instance from the current values, so later setter
         * calls never alter an object already built.
         */
        fun build(): UserInformation {
            return UserInformation(
                sex, age, weight, height, smokingStatus
            )
        }

        fun setAge(age: Double): Builder {
            this.age = age
            return this
        }

        fun setHeight(height: Double): Builder {
            this.height = height
            return this
        }

        fun setSex(sex: Sex): Builder {
            this.sex = sex
            return this
        }

        fun setSmokingStatus(smokingStatus: SmokingStatus): Builder {
            this.smokingStatus = smokingStatus
            return this
        }

        fun setWeight(weight: Double): Builder {
            this.weight = weight
            return this
        }
    }
}
