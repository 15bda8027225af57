/*
 * Declares a view model contract that decides whether weight is shown and publishes its display
 * text to observers.
 */
package com.melsario.myzoneble.features.scales.view_models.interfaces

import androidx.lifecycle.Observer

interface IScalesDisplayViewModel {

    fun shouldWeightBeDisplayed(): Boolean
    fun addDisplayObserver(observer: Observer<String>);
    fun removeDisplayObserver(observer: Observer<String>);
    fun determineWeightDisplay();
}
