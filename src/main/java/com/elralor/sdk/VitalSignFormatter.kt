/*
 * Turns vital sign result objects into short text values. There is one formatter per kind of vital
 * sign, and all of them sit in a shared map keyed by a Long bit flag. Each formatter checks that
 * the object is its own result type, reads its value and renders it as a decimal number, an enum
 * ordinal, or a systolic,diastolic pair. A null object, an object of another type, or a null value
 * yields NaN, or NaN,NaN for blood pressure. The map is filled once, when the companion is
 * initialised, and iterates in insertion order rather than flag order.
 */
package com.elralor.sdk

import com.elralor.sdk.api.vital_signs.vitals.ASCVDRiskLevel
import com.elralor.sdk.api.vital_signs.vitals.BloodPressure
import com.elralor.sdk.api.vital_signs.vitals.HighBloodPressureRisk
import com.elralor.sdk.api.vital_signs.vitals.HighFastingGlucoseRisk
import com.elralor.sdk.api.vital_signs.vitals.HighHemoglobinA1CRisk
import com.elralor.sdk.api.vital_signs.vitals.HighTotalCholesterolRisk
import com.elralor.sdk.api.vital_signs.vitals.LowHemoglobinRisk
import com.elralor.sdk.api.vital_signs.vitals.PNSZone
import com.elralor.sdk.api.vital_signs.vitals.SNSZone
import com.elralor.sdk.api.vital_signs.vitals.StressLevel
import com.elralor.sdk.api.vital_signs.vitals.VitalSignASCVDRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignASCVDRiskLevel
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBloodPressure
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBodyTensionScore
import com.elralor.sdk.api.vital_signs.vitals.VitalSignCardiacWorkload
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHeartAge
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHemoglobin
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHemoglobinA1C
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighBloodPressureRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighFastingGlucoseRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighHemoglobinA1CRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighTotalCholesterolRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignLFHF
import com.elralor.sdk.api.vital_signs.vitals.VitalSignLowHemoglobinRisk
import com.elralor.sdk.api.vital_signs.vitals.VitalSignMeanArterialPressure
import com.elralor.sdk.api.vital_signs.vitals.VitalSignMeanRRI
import com.elralor.sdk.api.vital_signs.vitals.VitalSignNormalizedStressIndex
import com.elralor.sdk.api.vital_signs.vitals.VitalSignOxygenSaturation
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPNSIndex
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPNSZone
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPRQ
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulsePressure
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRMSSD
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRespirationRate
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSD1
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSD2
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSDNN
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSNSIndex
import com.elralor.sdk.api.vital_signs.vitals.VitalSignSNSZone
import com.elralor.sdk.api.vital_signs.vitals.VitalSignStressIndex
import com.elralor.sdk.api.vital_signs.vitals.VitalSignStressLevel
import com.elralor.sdk.api.vital_signs.vitals.VitalSignWellnessIndex
import com.elralor.sdk.api.vital_signs.vitals.VitalSignWellnessLevel
import com.elralor.sdk.api.vital_signs.vitals.WellnessLevel
import com.elralor.sdk.session.MeasurementMode

/**
 * The formatters live in the companion and take no instance state, so measurementMode, buffer,
 * position and lastText do not affect what they return.
 */
class VitalSignFormatter(val measurementMode: MeasurementMode) :
    EmptyMarker {
    var buffer: StringBuilder? = null

    var position = 0

    var lastText: String? = null

    /**
     * Naming the companion Formatters lets callers reach the map as
     * VitalSignFormatter.formattersByFlag without an instance; that one map is shared by all
     * instances.
     */
    public companion object Formatters {
        // Value formatters keyed by the vital sign's bit flag.
        val formattersByFlag: LinkedHashMap<Long, (Any?) -> String> = LinkedHashMap()

        /**
         * Runs once, before the map is first read through the companion. Every key is a distinct
         * single power of two. Keys such as 17179869184L (2 to the 34th) exceed Int range, which
         * is why keys are Long. Putting an existing key again would replace its formatter but keep
         * its original position.
         */
        init {
            formattersByFlag.put(1L, PulseRateFormatter);
            formattersByFlag.put(2L, RespirationRateFormatter);
            formattersByFlag.put(4L, OxygenSaturationFormatter);
            formattersByFlag.put(8L, SdnnFormatter);
            formattersByFlag.put(16L, StressLevelFormatter);
            // Inserted before 64L, so stress index is iterated ahead of blood pressure despite its
            // larger flag.
            formattersByFlag.put(128L, StressIndexFormatter);
            formattersByFlag.put(64L, BloodPressureFormatter);
            formattersByFlag.put(256L, MeanRriFormatter);
            formattersByFlag.put(512L, RmssdFormatter);
            formattersByFlag.put(1024L, Sd1Formatter);
            formattersByFlag.put(2048L, Sd2Formatter);
            formattersByFlag.put(4096L, PrqFormatter);
            formattersByFlag.put(8192L, PnsIndexFormatter);
            formattersByFlag.put(16384L, PnsZoneFormatter);
            formattersByFlag.put(32768L, SnsIndexFormatter);
            formattersByFlag.put(65536L, SnsZoneFormatter);
            formattersByFlag.put(131072L, WellnessIndexFormatter);
            formattersByFlag.put(262144L, WellnessLevelFormatter);
            formattersByFlag.put(524288L, LfhfFormatter);
            formattersByFlag.put(1048576L, HemoglobinFormatter);
            formattersByFlag.put(2097152L, HemoglobinA1cFormatter);
            formattersByFlag.put(8388608L, HighHemoglobinA1cRiskFormatter);
            formattersByFlag.put(16777216L, HighBloodPressureRiskFormatter);
            formattersByFlag.put(33554432L, AscvdRiskFormatter);
            formattersByFlag.put(67108864L, NormalizedStressIndexFormatter);
            formattersByFlag.put(268435456L, HeartAgeFormatter);
            // 17179869184L (2 to the 34th) is inserted before 536870912L (2 to the 29th), so
            // iteration does not follow ascending flag values from here on.
            formattersByFlag.put(17179869184L, LowHemoglobinRiskFormatter);
            formattersByFlag.put(536870912L, HighTotalCholesterolRiskFormatter);
            formattersByFlag.put(8589934592L, HighFastingGlucoseRiskFormatter);
            formattersByFlag.put(137438953472L, CardiacWorkloadFormatter);
            formattersByFlag.put(34359738368L, AscvdRiskLevelFormatter);
            formattersByFlag.put(68719476736L, MeanArterialPressureFormatter);
            formattersByFlag.put(274877906944L, PulsePressureFormatter);
            formattersByFlag.put(549755813888L, BodyTensionScoreFormatter);
        }
        /**
         * A singleton implementing the function type, so it can be stored directly as a map value.
         * The safe cast yields null for any other object, including other vital sign results, and
         * the elvis then gives NaN.
         */
        private object PulseRateFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignPulseRate)?.let {
                    // `as Int?` lets a null value through, which leads to NaN, but a non-null
                    // value of another type throws ClassCastException instead. A value of 72 gives
                    // 72.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        /**
         * The inner let returns null for a null value, the outer let passes that null out, and the
         * elvis turns it into NaN. A value of 16 gives 16.
         */
        private object RespirationRateFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignRespirationRate)?.let {
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object OxygenSaturationFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignOxygenSaturation)?.let {
                    // The value is written as a plain decimal with no unit or percent sign, so 98
                    // gives 98.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HemoglobinFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHemoglobin)?.let {
                    // Double.toString always prints a fraction part, so 14.0 gives 14.0 and 13.25
                    // gives 13.25. Magnitudes below 0.001 switch to exponent form, such as 1.0E-4.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HemoglobinA1cFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHemoglobinA1C)?.let {
                    // A stored Double NaN also prints as NaN, so its text matches the fallback for
                    // a missing value.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HighHemoglobinA1cRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHighHemoglobinA1CRisk)?.let {
                    // Risk enums are written as their zero-based ordinal, not their name: the
                    // first constant gives 0, the third gives 2. Reordering that enum's constants
                    // changes the output for the same result.
                    val value = (it.value as HighHemoglobinA1CRisk?)?.let {                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HighBloodPressureRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHighBloodPressureRisk)?.let {
                    // Reading the number back requires the declaration order of
                    // HighBloodPressureRisk.
                    val value = (it.value as HighBloodPressureRisk?)?.let {                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        /**
         * Registered under 17179869184L and inserted before the high total cholesterol entry, so
         * it precedes that entry in iteration.
         */
        private object LowHemoglobinRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignLowHemoglobinRisk)?.let {
                    val value = (it.value as LowHemoglobinRisk?)?.let {                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HighFastingGlucoseRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHighFastingGlucoseRisk)?.let {
                    // A null result, a result of another type, or a null risk all give NaN; a
                    // present risk gives its ordinal.
                    val value = (it.value as HighFastingGlucoseRisk?)?.let {                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HighTotalCholesterolRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHighTotalCholesterolRisk)?.let {
                    // Like the other risk formatters, this one prints only the ordinal, with no
                    // name or label.
                    val value = (it.value as HighTotalCholesterolRisk?)?.let {                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object SdnnFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignSDNN)?.let {
                    // Int.toString adds no grouping separators and keeps a minus sign, so 1200
                    // gives 1200 and -5 gives -5.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object Sd1Formatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignSD1)?.let {
                    // The value is printed as an Int with no unit, so a value of 30 gives 30.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object Sd2Formatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignSD2)?.let {
                    // Same Int rendering as SD1, and it falls back to NaN in the same cases.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object RmssdFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignRMSSD)?.let {
                    // A null value or a non-VitalSignRMSSD object gives NaN; 42 gives 42.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object MeanRriFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignMeanRRI)?.let {
                    // The Int value is printed as it stands, so 850 gives 850.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        /**
         * This is the only formatter that yields two fields. Its fallback, NaN,NaN, keeps a
         * missing reading at two comma-separated parts, like a present one.
         */
        private object BloodPressureFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignBloodPressure)?.let {
                    // Systolic and diastolic are joined by a comma with no spaces, so 120 and 80
                    // give 120,80.
                    val value = (it.value as BloodPressure?)?.let {                         "${it.systolic.toString()},${it.diastolic.toString()}"
                    }
                    value
                } ?: "NaN,NaN")
            }
        }


        private object StressIndexFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignStressIndex)?.let {
                    // The stress index is printed as a decimal Int, unlike the stress level below,
                    // which prints an ordinal.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object StressLevelFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignStressLevel)?.let {
                    val value = (it.value as StressLevel?)?.let {
                         // The StressLevel ordinal is printed, so the second constant gives 1.
                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object PrqFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignPRQ)?.let {
                    // The Double is printed via toString, so 4.0 gives 4.0, not 4.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object PnsIndexFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignPNSIndex)?.let {
                    // A negative Double keeps its sign, so -1.5 gives -1.5.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object PnsZoneFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignPNSZone)?.let {
                    val value = (it.value as PNSZone?)?.let {
                         // The PNSZone ordinal is printed; a null zone gives NaN.
                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object SnsIndexFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignSNSIndex)?.let {
                    // Rendered like the PNS index: a Double with its sign and fraction kept.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object SnsZoneFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignSNSZone)?.let {
                    val value = (it.value as SNSZone?)?.let {
                         // The SNSZone ordinal is printed; a null zone or a wrong result type
                         // gives NaN.
                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object WellnessIndexFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignWellnessIndex)?.let {
                    // The wellness index is printed as a decimal Int, while the wellness level
                    // below prints an ordinal.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object WellnessLevelFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignWellnessLevel)?.let {
                    // The WellnessLevel ordinal is printed, so the first constant gives 0.
                    val value = (it.value as WellnessLevel?)?.let {
                         it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object LfhfFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignLFHF)?.let {
                    // A ratio stored as a Double prints as is, so 2.5 gives 2.5.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object AscvdRiskFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignASCVDRisk)?.let {
                    // A Double under flag 33554432L. It differs from the ASCVD risk level under
                    // 34359738368L, which prints an enum ordinal.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object NormalizedStressIndexFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignNormalizedStressIndex)?.let {
                    // The Int value is printed as is, with the same NaN cases as the other Int
                    // formatters.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object HeartAgeFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignHeartAge)?.let {
                    // The Int value is printed as a whole number, so 45 gives 45.
                    val value = (it.value as Int?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object CardiacWorkloadFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignCardiacWorkload)?.let {
                    // A Double under 137438953472L (2 to the 37th), but it is inserted before the
                    // 2 to the 35th and 2 to the 36th entries.
                    val value = (it.value as Double?)?.let {                         it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object AscvdRiskLevelFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignASCVDRiskLevel)?.let {
                    val value = (it.value as ASCVDRiskLevel?)?.let {
                        // The ASCVDRiskLevel ordinal is printed, not the numeric risk that the
                        // ASCVD risk formatter prints.
                        it.ordinal.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


        private object MeanArterialPressureFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignMeanArterialPressure)?.let {
                    // An Int value; 93 gives 93, and a null value gives NaN.
                    val value = (it.value as Int?)?.let {
                        it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }

        private object PulsePressureFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignPulsePressure)?.let {
                    // An Int value printed as is; 40 gives 40.
                    val value = (it.value as Int?)?.let {
                        it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }

        /**
         * Registered under 549755813888L (2 to the 39th), the largest key, and inserted last, so
         * it comes last in iteration.
         */
        private object BodyTensionScoreFormatter : (Any?) -> String {
            override fun invoke(obj: Any?): String {
                return ((obj as? VitalSignBodyTensionScore)?.let {
                    // A score stored as an Int prints in decimal; a non-Int value makes the cast
                    // throw.
                    val value = (it.value as Int?)?.let {
                        it.toString()
                    }
                    value
                } ?: "NaN")
            }
        }


    }
}
