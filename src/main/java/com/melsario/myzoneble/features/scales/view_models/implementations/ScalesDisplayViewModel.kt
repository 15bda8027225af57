/*
 * Formats the latest live or locked scale weight as text and publishes it through
 * WeightDisplayLiveData. Both scale outputs feed the same handler, so whichever posted last is
 * what the view sees. determineWeightDisplay arms a one-shot flag when a weight is already
 * present. The next shouldWeightBeDisplayed call returns that flag and resets it.
 */
package com.melsario.myzoneble.features.scales.view_models.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData
import com.melsario.myzoneble.features.scales.live_data.TemporaryWeight
import com.melsario.myzoneble.features.scales.live_data.WeightDisplayLiveData
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel
import com.melsario.utils.Logger

open class ScalesDisplayViewModel(
    private val weightDisplayLiveData: WeightDisplayLiveData,
    temporaryWeightLiveData: ScaleOutputTemporaryWeightLiveData,
    lockedValuesLiveData: ScaleOutputLockedValuesLiveData,
    private val weightConverter: IWeightConverter
) : IScalesDisplayViewModel {
    private var displayWeight = true

    init {
        temporaryWeightLiveData.observeForever { onWeightChanged(it) }
        // A null locked value still becomes a non-null TemporaryWeight with null fields, so it is
        // shown as a converted zero rather than as an empty string.
        lockedValuesLiveData.observeForever { onWeightChanged(TemporaryWeight(it?.weight, it?.weightUnit)) }


        Logger.log_scale("current display value: ${weightDisplayLiveData.value}")
    }
    override fun determineWeightDisplay() {
        if (weightDisplayLiveData.value != null)
            displayWeight = false
    }

    override fun shouldWeightBeDisplayed(): Boolean {
        // Reading clears the flag, so only the first call after determineWeightDisplay can return
        // false.
        val displayWeight = this.displayWeight
        this.displayWeight = true

        return displayWeight
    }

    private fun onWeightChanged(temporaryWeight: TemporaryWeight?) {
        val weightValue = temporaryWeight?.weight ?: 0f
        val fabsWeightValue = Math.abs(weightValue)

        // %3.1f keeps one decimal, e.g. a converted 72.46 becomes "72.5"; only a null input posts
        // an empty string.
        val weight = if (temporaryWeight != null) String.format("%3.1f", weightConverter.convertWeight(fabsWeightValue, temporaryWeight.weightUnit)) else ""

        Logger.log_scale("onWeightChanged: $fabsWeightValue")

        weightDisplayLiveData.postValue(weight)
    }

    override fun addDisplayObserver(observer: Observer<String>) {
        weightDisplayLiveData.observeForever(observer)
    }

    override fun removeDisplayObserver(observer: Observer<String>) {
        weightDisplayLiveData.removeObserver(observer)
    }
}
