/*
 * Loads the editable beep test entries once, at construction, and publishes them through the
 * injected LiveData. Deletion is forwarded by id to the presentation layer.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation

class BeepTestEditViewModel(
        private val beepTestPresentation: IBeepTestPresentation,
        private val scheduler: RxSchedulerProvider,
        private val _beepTestLiveData: MutableLiveData<List<BeepTestEditHistoricItem>>
): IBeepTestEditViewModel {

    init {
        // Both subscription and delivery run on the computation scheduler, off the main thread, so
        // postValue is used rather than setValue.
        beepTestPresentation.getBeepTestsForEditing()
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .subscribe({
                    _beepTestLiveData.postValue(it)
                }, { })
    }

    /**
     * Returns the same instance on every call, so all observers share one stream.
     */
    override fun getBeepTestsLiveData(): LiveData<List<BeepTestEditHistoricItem>> = _beepTestLiveData
    override fun delete(id: Long) {
        beepTestPresentation.deleteBeepTest(id)
    }
}
