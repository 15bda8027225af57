/*
 * Backs the biometric edit screen for one metric type. getData, addNewValue and delete each end by
 * asking the presentation layer for the current value and the edit history, and the results reach
 * the UI through the three LiveData objects passed in. Both requests subscribe on the io
 * scheduler, handle results on the computation scheduler and publish with postValue, so observers
 * receive them on the main thread. The two loads are separate subscriptions, so the current value
 * and the history can arrive in either order. A failure in either one posts its message to the
 * error event.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.BiometricEditHistoricItem
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.BiometricsViewModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The LiveData holders are passed in rather than created here, so whoever builds this object can
 * share and observe the same instances.
 */
class BiometricEditViewModel(
    private val biometricsPresentation: IBiometricsPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _currentValueLiveData: MutableLiveData<BiometricCurrentDisplay>,
    private val _metricHistoryLiveData: MutableLiveData<Pair<BiometricUnitTypes, List<BiometricEditHistoricItem>>>,
    private val errorEvent: SingleLiveEvent<String>,
) : IBiometricEditViewModel {

    private var currentBiometricUnitType: BiometricUnitTypes? = null

    override fun getCurrentValueLiveData(): LiveData<BiometricCurrentDisplay> {
        return _currentValueLiveData
    }

    override fun getMetricHistoryLiveData(): LiveData<Pair<BiometricUnitTypes, List<BiometricEditHistoricItem>>> {
        return _metricHistoryLiveData
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorEvent
    }

    override fun getData(biometricUnitTypes: BiometricUnitTypes) {
        currentBiometricUnitType = biometricUnitTypes
        getCurrentValue(biometricUnitTypes)
        getHistory(biometricUnitTypes)
    }

    override fun addNewValue(biometricUnitTypes: BiometricUnitTypes, value: Double) {
        biometricsPresentation.add(biometricUnitTypes, value)
        // Sets the static flag on BiometricsViewModel, which is shared across instances, to mark
        // that metric data was changed from this screen; delete does the same, and both reload
        // only after the presentation call returns.
        BiometricsViewModel.FLAG_UPDATE_METRIC_LIVE_DATA = true
        getCurrentValue(biometricUnitTypes)
        getHistory(biometricUnitTypes)
    }

    override fun delete(biometricUnitTypes: BiometricUnitTypes, keyDate: String) {
        biometricsPresentation.delete(biometricUnitTypes, keyDate)
        BiometricsViewModel.FLAG_UPDATE_METRIC_LIVE_DATA = true
        getCurrentValue(biometricUnitTypes)
        getHistory(biometricUnitTypes)
    }

    private fun getCurrentValue(biometricUnitTypes: BiometricUnitTypes) {
        biometricsPresentation.getCurrentBiometricValue(biometricUnitTypes)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<BiometricCurrentDisplay> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: BiometricCurrentDisplay) {
                    _currentValueLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                }
            })
    }

    private fun getHistory(biometricUnitTypes: BiometricUnitTypes) {
        biometricsPresentation.getBiometricHistoryForEditing(biometricUnitTypes)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<List<BiometricEditHistoricItem>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<BiometricEditHistoricItem>) {
                    // The list is reversed before posting and paired with the requested type, so
                    // an observer can check which metric the history belongs to; for example, [a,
                    // b, c] from the presentation is posted as [c, b, a].
                    _metricHistoryLiveData.postValue(Pair(biometricUnitTypes, t.reversed()))
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                }
            })
    }
}
