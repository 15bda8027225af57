package com.melsario.myzoneble.features.fitness_test.vo2_max

import androidx.annotation.StringRes
import com.melsario.myzoneble.R

/**
 * Test equipment type, with its display string resource
 */
enum class VO2MaxTestType {
    TREADMILL,
    UPRIGHT_BIKE;

    /**
     * The exhaustive when means each new constant must add its string here.
     */
    @get:StringRes
    val stringResource: Int
        get() = when (this) {
            TREADMILL -> R.string.treadmill
            UPRIGHT_BIKE -> R.string.upright_bike
        }

}
