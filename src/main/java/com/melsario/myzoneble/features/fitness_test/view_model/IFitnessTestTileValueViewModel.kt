/*
 * Contract for a tile that exposes a nullable current test value and lets callers observe its
 * changes.
 */
package com.melsario.myzoneble.features.fitness_test.view_model

import androidx.lifecycle.Observer

interface IFitnessTestTileValueViewModel {
    val currValue: Int?

    fun addCurrentTestValueObserver(observer: Observer<Int?>)

    fun removeCurrentValueObserver(observer: Observer<Int?>)
}
