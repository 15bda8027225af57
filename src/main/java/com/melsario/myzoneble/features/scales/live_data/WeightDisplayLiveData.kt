package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LiveData basically used for providing weight value to be displayed for user.
 *
 * At:
 * [ScalesDisplayViewModel.addDisplayObserver]
 * [ScalesDisplayViewModel.removeDisplayObserver]
 * [ScalesDisplayViewModel.determineWeightDisplay]
 */
open class WeightDisplayLiveData : LoggableLiveData<String>()
