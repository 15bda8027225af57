/*
 * Converts a Goals response into a mutable list of its non-null goals, and an empty list when
 * goals is null.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.Goal
import com.melsario.myzoneble.Retrofit.challenges.Goals

import io.reactivex.functions.Function

private object AllGoalsMapper : Function<Goals, MutableList<Goal>> {
    override fun apply(it: Goals): MutableList<Goal> {
        return it.goals?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }
}
