/*
 * Converts a TeamChallenges response into a mutable list of its non-null Data entries, with an
 * empty list when data is null.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.Data
import com.melsario.myzoneble.Retrofit.challenges.TeamChallenges

import io.reactivex.functions.Function

private object AllTeamChallengesMapper : Function<TeamChallenges, MutableList<Data>> {
    override fun apply(it: TeamChallenges): MutableList<Data> {
        return it.data?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }
}
