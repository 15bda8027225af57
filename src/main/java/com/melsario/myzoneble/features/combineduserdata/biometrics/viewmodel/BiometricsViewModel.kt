/*
 * Loads current biometrics, heart-rate figures and an optional beep-test score together, merges
 * them into one ordered metric list and publishes it through LiveData. getData zips the three
 * presentation sources, subscribes on the io scheduler, merges the results in combineMetrics and
 * posts either the list or the error message. Loading starts once at construction. refresh always
 * reloads, init reloads only when the shared companion flag is set, and each new subscription
 * clears that flag.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.HeartRateDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.MetricDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IHeartRatePresentation

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

class BiometricsViewModel(
    private val biometricsPresentation: IBiometricsPresentation,
    private val heartRatePresentation: IHeartRatePresentation,
    private val beepTestPresentation: IBeepTestPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _metricsLiveData: MutableLiveData<List<MetricDisplay>>,
    private val errorEvent: SingleLiveEvent<String>
) : IBiometricsViewModel {

    override val metricsLiveData: LiveData<List<MetricDisplay>>
        get() = _metricsLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    companion object {
        /**
         * Held in the companion object, so every instance shares this flag; getData clears it on
         * each subscription and init reads it.
         */
        var FLAG_UPDATE_METRIC_LIVE_DATA: Boolean = false
    }

    init {
        getData()
    }

    private fun getData() {
        // Single.zip emits only once all three sources have succeeded, and fails as a whole if any
        // one errors. An empty beep-test result becomes a display with a blank value so the zip
        // still emits, and combineMetrics then leaves it out.
        Single.zip(
            this.biometricsPresentation.getCurrentBiometricValues(),
            this.heartRatePresentation.getHeartRateValues(),
            this.beepTestPresentation.getBeepTestScore()
                .defaultIfEmpty(BeepTestDisplay(""))
                .toSingle(),
            Function3<List<BiometricCurrentDisplay>, List<HeartRateDisplay>, BeepTestDisplay, List<MetricDisplay>>(this::combineMetrics)
        )
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<List<MetricDisplay>> {
                override fun onSubscribe(d: Disposable) {
                    FLAG_UPDATE_METRIC_LIVE_DATA = false
                }

                override fun onSuccess(t: List<MetricDisplay>) {
                    // postValue hands the list over to the main thread, since this observer runs
                    // on the computation scheduler.
                    _metricsLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    // The posted message can be null for exceptions that carry none.
                    errorEvent.postValue(e.message)
                }

            })
    }

    override fun init() {
        if (FLAG_UPDATE_METRIC_LIVE_DATA)
            getData()
    }

    override fun refresh() {
        getData()
    }

    private fun combineMetrics(
        biometrics: List<BiometricCurrentDisplay>,
        heartRateMetrics: List<HeartRateDisplay>,
        beepTestDisplay: BeepTestDisplay
    ): List<MetricDisplay> {
        // Heart-rate entries go after the first two biometrics: biometrics [A, B, C, D] and heart
        // rate [H] give [A, B, H, C, D]. With fewer than two biometrics, the heart-rate entries
        // simply follow them.
        val metrics = biometrics
            .take(2)
            .plus(heartRateMetrics)
            .plus(biometrics.drop(2))
        return if (beepTestDisplay.displayValue.isNotBlank())
            metrics.plus(beepTestDisplay)
        else
            metrics
    }
}
