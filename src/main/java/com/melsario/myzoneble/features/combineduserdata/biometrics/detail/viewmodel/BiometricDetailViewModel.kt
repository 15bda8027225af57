/*
 * Loads one biometric's current value and its history through IBiometricsPresentation and exposes
 * them as LiveData for a detail screen. getDetailBiometricData records the chosen biometric,
 * clears the cached history and starts two independent Single requests on the io scheduler. Their
 * results are handled on the computation scheduler and published with postValue. The history
 * result is cached, and display() picks the days, months or years series from it by
 * selectedDateType, so changing the date type republishes from the cache without a new request. A
 * failure of either request posts the exception's message to the error event.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.Pair

/**
 * The mutable holders and the error event are injected, and the getters below expose them only as
 * read-only LiveData.
 */
class BiometricDetailViewModel(
    private val biometricsPresentation: IBiometricsPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _currentValueLiveData : MutableLiveData<BiometricCurrentDisplay>,
    private val _biometricHistoryLiveData : MutableLiveData<Pair<BiometricUnitTypes, BiometricsHistory>>,
    private val errorEvent: SingleLiveEvent<String>
): IBiometricDetailViewModel {

    override val currentValueLiveData: LiveData<BiometricCurrentDisplay>
        get() = _currentValueLiveData

    override val biometricHistoryLiveData: LiveData<Pair<BiometricUnitTypes, BiometricsHistory>>
        get() = _biometricHistoryLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent


    @Volatile
    private var currentBiometric : BiometricUnitTypes? = null
    /**
     * Stays null until the current biometric's history request succeeds, and until then display() posts nothing.
     */
    @Volatile
    private var allBiometricHistory : BiometricsHistoryData? = null


    /**
     * Defaults to days. Every assignment, even of the same value, calls display(), which reposts
     * the history pair if a history is cached.
     */
    @Volatile
    override var selectedDateType: DateType = DateType.DAYS
        set(value) {
            field = value
            display()
        }

    override fun getDetailBiometricData(biometricUnitTypes: BiometricUnitTypes) {
        currentBiometric = biometricUnitTypes
        // Cleared before the requests start, so a date-type change made before the new history
        // arrives cannot pair the previous biometric's history with the new biometric.
        allBiometricHistory = null

        // Posted as received. This request and the history request below run independently and may
        // finish in either order.
        biometricsPresentation.getCurrentBiometricValue(biometricUnitTypes)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object: SingleObserver<BiometricCurrentDisplay> {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onSuccess(t: BiometricCurrentDisplay) {
                    _currentValueLiveData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    errorEvent.postValue(e.message)
                }
            })

        biometricsPresentation.getBiometricsHistory(biometricUnitTypes)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(
                object: SingleObserver<BiometricsHistoryData> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: BiometricsHistoryData) {
                        // Drops a result from an earlier call. If the history for the first type
                        // arrives after a second call has switched to another type, it is ignored.
                        // Repeated calls for the same type are not told apart.
                        if (currentBiometric != biometricUnitTypes) return
                        allBiometricHistory = t
                        display()
                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.message)

                    }
                }
            )

    }


    private fun display(){
        // Posts nothing unless both a biometric and its history are set. Any DateType other than
        // MONTHS or YEARS falls back to the days series.
        currentBiometric?.let { biometricUnitType ->
            allBiometricHistory?.run {
                val history = when(selectedDateType){
                    DateType.MONTHS -> months
                    DateType.YEARS -> years
                    else -> days
                }

                _biometricHistoryLiveData.postValue(Pair(biometricUnitType, history))
            }
        }
    }
}
