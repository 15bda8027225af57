/*
 * Converts a ChallengesV2 response into a mutable list of its non-null challenges, returning an
 * empty list when the challenges field is null.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.Challenge
import com.melsario.myzoneble.Retrofit.challenges.ChallengesV2

import io.reactivex.functions.Function

private object AllChallengesMapper : Function<ChallengesV2, MutableList<Challenge>> {
    override fun apply(it: ChallengesV2): MutableList<Challenge> {
        return it.challenges?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }
}
