/*
 * Exposes a fitness test's current value from a live data source to tiles that need it, either as
 * a snapshot through currValue or as updates through observers.
 */
package com.melsario.myzoneble.features

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.view_model.IFitnessTestTileValueViewModel

class FitnessTestTileValueViewModel(private val currentValueLiveData: FitnessTestCurrentValueLiveData):IFitnessTestTileValueViewModel {
    override fun addCurrentTestValueObserver(observer: Observer<Int?>) {
        // observeForever ties the observer to no lifecycle, so it stays active until
        // removeCurrentValueObserver is called with the same instance.
        currentValueLiveData.observeForever(observer)
    }

    override fun removeCurrentValueObserver(observer: Observer<Int?>) {
        currentValueLiveData.removeObserver(observer)
    }

    /**
     * Null when the live data has not been given a value yet.
     */
    override val currValue: Int?
        get() = currentValueLiveData.value


}
