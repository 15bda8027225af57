/*
 * Defines the contract the beep-test detail fragment observes: read-only LiveData for the current
 * value, history and errors, plus a period setter that reposts history.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType

interface IBeepTestDetailViewModel {
    val currentValueLiveData: LiveData<BeepTestDisplay>
    val beepTestHistoryLiveData: LiveData<BiometricsHistory>
    val errorLiveData: LiveData<String>

    fun dateTypeSelected(dateType: DateType)
}
