/*
 * Carries one VO2 max outcome to the result screen: the rating's text resource and color, ring
 * progress, raw and formatted values, fitness age, effort samples and test type.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

import com.melsario.myzoneble.features.fitness_test.vo2_max.VO2MaxTestType

data class VO2MaxResult(
        val ratingStringRes: Int,
        val ratingColorInt: Int,
        var ratingCircleProgress: Double,
        var vo2MaxValue: Double,
        var formattedVo2Max: String,
        val fitnessAge: Int,
        var effortSampleList: List<Int>,
        var testType: VO2MaxTestType
)
