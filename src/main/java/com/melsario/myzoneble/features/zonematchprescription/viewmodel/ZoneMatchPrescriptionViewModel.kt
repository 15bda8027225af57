/*
 * Loads a zone-match prescription for a class GUID through the interactor and exposes the outcome
 * as observable data. A success posts the prescription to a LiveData, and a failure posts the
 * throwable's text to a one-shot error event. A pending flag stops overlapping requests.
 */
package com.melsario.myzoneble.features.zonematchprescription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.zonematchprescription.ZoneMatchPrescription
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionInteractor

class ZoneMatchPrescriptionViewModel(
    private val interactor: IZoneMatchPrescriptionInteractor,
    private val scheduler: RxSchedulerProvider,
    private val _zoneMatchPrescriptionLiveData: MutableLiveData<ZoneMatchPrescription>,
    private val errorEvent: SingleLiveEvent<String>
) : IZoneMatchPrescriptionViewModel {

    /**
     * Read-only view of the injected mutable holder, so observers cannot push values themselves.
     */
    override val zoneMatchPrescriptionLiveData: LiveData<ZoneMatchPrescription>
        get() = _zoneMatchPrescriptionLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    /**
     * True from subscription until success or error; while it is set, further calls are dropped
     * rather than queued.
     */
    private var pending: Boolean = false

    override fun getZoneMatchPrescription(zoneMatchClassGuid: String) {
        // An empty GUID or a request already in flight turns the call into a no-op, so two rapid
        // calls with the same GUID issue one request.
        if(zoneMatchClassGuid.isNotEmpty() && !pending){
            // Work runs on the io scheduler and results arrive on computation, so postValue, not
            // setValue, is needed to hand them to LiveData off the main thread.
            interactor.getZoneMatchPrescription(zoneMatchClassGuid)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSubscribe { pending = true }
                .doOnSuccess { pending = false }
                .doOnError { pending = false }
                .subscribe({ _zoneMatchPrescriptionLiveData.postValue(it) }, { errorEvent.postValue(it.toString()) })
        }
    }
}
