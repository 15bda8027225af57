/*
 * Maps each ethnicity choice to a display string resource, a stable integer code and a weight used
 * for VO2 max, and fromIntValue turns the integer code back into a value.
 */
package com.melsario.myzoneble.Enums

import com.melsario.myzoneble.R

enum class Ethnicity {
    WHITE,
    ASIAN,
    BLACK_OR_AFRICAN,
    HISPANIC_OR_LATINO,
    NATIVE_AMERICAN,
    MIXED_RACE,
    OTHER,
    PREFER_NOT_TO_ANSWER;

    /**
     * WHITE yields 0 and every other value, including PREFER_NOT_TO_ANSWER, yields 1.
     */
    val vo2MaxCalculationWeight: Int
        get() = when (this) {
            WHITE -> 0
            else -> 1
        }

    val stringResource: Int
        get() = when (this) {
            WHITE -> R.string.white
            ASIAN -> R.string.asian
            BLACK_OR_AFRICAN -> R.string.black_or_african
            HISPANIC_OR_LATINO -> R.string.hispanic_or_latino
            NATIVE_AMERICAN -> R.string.native_american
            MIXED_RACE -> R.string.mixed_race
            OTHER -> R.string.other
            PREFER_NOT_TO_ANSWER -> R.string.prefer_not_to_anser
        }

    /**
     * Codes run 1 to 8 in declaration order and must stay in step with fromIntValue so that a
     * round trip returns the same value.
     */
    val intValue: Int
        get() = when (this) {
            WHITE -> 1
            ASIAN -> 2
            BLACK_OR_AFRICAN -> 3
            HISPANIC_OR_LATINO -> 4
            NATIVE_AMERICAN -> 5
            MIXED_RACE -> 6
            OTHER -> 7
            PREFER_NOT_TO_ANSWER -> 8
        }

    /**
     * allStringResources follows values() order, so index i holds the resource of the value whose
     * intValue is i + 1.
     */
    companion object {

        // region Api

        @JvmStatic
        val allStringResources: List<Int>
            get() = Ethnicity.values().map { it.stringResource }

        // endregion Api

        // region Statics

        @JvmStatic
        fun fromIntValue(value: Int): Ethnicity? = when (value) {
            // Any input outside 1 to 8, such as 0 or a negative number, falls through to null.
            1 -> WHITE
            2 -> ASIAN
            3 -> BLACK_OR_AFRICAN
            4 -> HISPANIC_OR_LATINO
            5 -> NATIVE_AMERICAN
            6 -> MIXED_RACE
            7 -> OTHER
            8 -> PREFER_NOT_TO_ANSWER
            else -> null
        }

        // endregion Statics
    }
}
