/*
 * Contract the fitness test list screen uses to get its test and save likes and ratings.
 */
package com.melsario.myzoneble.features.activities.fitness_test

import com.melsario.myzoneble.features.zone_match.data.ZoneMatch

interface IFitnessTestListViewModel {
    fun onRateConfirmed(classGuid: String?, newRating: Int)
    fun onLikeClicked(zoneMatch: ZoneMatch)
    val fitnessTest: ZoneMatch
}
