/*
 * Loads a beep-test score and its history once, when the view model is built, and publishes both
 * through LiveData for the detail screen. Both streams subscribe on the computation scheduler.
 * Results are posted from there, and any failure becomes an error string. The history result is
 * kept in historyData, so later period changes can reuse it without fetching again. Until that
 * result arrives, a change of period does nothing.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType

import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class BeepTestDetailViewModel(
    private val presentation: IBeepTestPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _currentValueLiveData: MutableLiveData<BeepTestDisplay>,
    private val _beepTestHistoryLiveData: MutableLiveData<BiometricsHistory>,
    private val errorEvent: SingleLiveEvent<String>
) : IBeepTestDetailViewModel {
    /**
     * Stays null until getHistory succeeds; dateTypeSelected reads it to switch between the day,
     * week, month and year series.
     */
    private var historyData: BiometricsHistoryData? = null

    override val beepTestHistoryLiveData: LiveData<BiometricsHistory>
        get() = _beepTestHistoryLiveData
    override val currentValueLiveData: LiveData<BeepTestDisplay>
        get() = _currentValueLiveData
    override val errorLiveData: LiveData<String>
        get() = errorEvent

    init {
        // defaultIfEmpty turns an empty Maybe into a placeholder display, so the current-value
        // view still receives one value when there is no score. There is no observeOn, so the
        // callbacks may run off the main thread; postValue is used because it is safe from any
        // thread.
        presentation.getBeepTestScore()
            .subscribeOn(scheduler.computation())
            .subscribeOn(scheduler.computation())
            .defaultIfEmpty(
                BeepTestDisplay(
                    ""
                )
            )
            .subscribe(object : MaybeObserver<BeepTestDisplay> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: BeepTestDisplay) {
                    _currentValueLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    // The error text goes to a SingleLiveEvent, which the fragment shows once as a
                    // toast.
                    errorEvent.postValue(e.toString())
                }

                override fun onComplete() {}
            })
        presentation.getHistory()
            .subscribeOn(scheduler.computation())
            .subscribeOn(scheduler.computation())
            .subscribe(object : SingleObserver<BiometricsHistoryData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: BiometricsHistoryData) {
                    // The whole result is cached before posting, so a later period change can pick
                    // a different series without a new request.
                    historyData = t
                    // Days is the series shown first, before any period has been picked.
                    _beepTestHistoryLiveData.postValue(t.days)
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.toString())
                }
            })
    }

    override fun dateTypeSelected(dateType: DateType) {
        // If the history has not loaded yet or has failed, historyData is null and the call is
        // ignored. The new period will not be reapplied when the data arrives later.
        historyData?.let {
            val history = when (dateType) {
                DateType.DAYS -> {
                    it.days
                }
                DateType.WEEKS -> {
                    it.weeks
                }
                DateType.MONTHS -> {
                    it.months
                }
                DateType.YEARS -> {
                    it.years
                }
            }
            _beepTestHistoryLiveData.postValue(history)
        }
    }
}
