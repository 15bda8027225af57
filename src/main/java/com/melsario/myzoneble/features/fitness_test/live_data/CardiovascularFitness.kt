/*
 * Immutable result: age equivalent, rating string resource and numeric rating.
 */
package com.melsario.myzoneble.features.fitness_test.live_data

data class CardiovascularFitness(
        val ageEquivalent: Int,
        val ratingStringRes: Int,
        val rating: Int)
