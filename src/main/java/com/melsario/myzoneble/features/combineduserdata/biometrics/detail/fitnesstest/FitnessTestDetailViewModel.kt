/*
 * Loads the fitness test results once, when the view model is created, and exposes them as a state
 * flow that starts at Loading and then moves to Ready or Error. The query runs on the io
 * scheduler, and its result arrives on the computation scheduler, where the flow value is set. The
 * subscription handle is kept so that onCleared can dispose it and stop a delivery that is still
 * pending.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import androidx.lifecycle.ViewModel

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FitnessTestDetailViewModel(
    private val biometricsPresentation: IBiometricsPresentation,
    private val scheduler: RxSchedulerProvider
) : ViewModel() {

    private val _currentValueFlow = MutableStateFlow<FitnessTestResultsState>(FitnessTestResultsState.Loading)
    val currentValueFlow: StateFlow<FitnessTestResultsState>
        get() = _currentValueFlow

    private var disposable: Disposable? = null

    init {
        biometricsPresentation.getFitnessTestValues()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<FitnessTestValues> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
                override fun onSuccess(t: FitnessTestValues) {
                    // Ready copies the three fields of the result unchanged. The state flow skips
                    // a value that is equal to the current one, so an identical result would not
                    // notify collectors again.
                    _currentValueFlow.value = FitnessTestResultsState.Ready(t.values, t.vo2maxHistoryData, t.fitnessTestHistoryData)
                }

                override fun onError(e: Throwable) {
                    _currentValueFlow.value = FitnessTestResultsState.Error
                }
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
