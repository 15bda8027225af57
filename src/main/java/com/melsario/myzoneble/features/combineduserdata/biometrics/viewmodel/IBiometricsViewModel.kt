/*
 * Exposes the metric list and error messages as LiveData, with init and refresh to trigger
 * loading.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.combineduserdata.biometrics.MetricDisplay

interface IBiometricsViewModel {

    val metricsLiveData: LiveData<List<MetricDisplay>>

    val errorLiveData: LiveData<String>

    fun init()

    fun refresh()
}
