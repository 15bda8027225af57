/*
 * Fetches the combined status display from IStatusPresentation when the view model is built and on
 * every refresh. It posts the result to statusLiveData, or the error message to errorLiveData. The
 * Single is subscribed on the io scheduler and observed on the computation scheduler.
 * statusDisposable holds only the most recent subscription.
 */
package com.melsario.myzoneble.features.combineduserdata.status.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.status.CombinedUserDataStatusDisplay
import com.melsario.myzoneble.features.status.IStatusPresentation

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class StatusViewModel(
    private val statusPresentation: IStatusPresentation,
    private val scheduler: RxSchedulerProvider,
    private val _statusLiveData: MutableLiveData<CombinedUserDataStatusDisplay>,
    private val errorLiveEvent: SingleLiveEvent<String>
) : IStatusViewModel {

    override val statusLiveData: LiveData<CombinedUserDataStatusDisplay> = _statusLiveData
    override val errorLiveData: LiveData<String> = errorLiveEvent

    private var statusDisposable: Disposable? = null

    /**
     * Loading starts at construction, so observers can receive data without calling refresh.
     */
    init {
        getStatus()
    }

    override fun refresh() = getStatus()

    private fun getStatus() {
        statusPresentation
            .getStatus()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : SingleObserver<CombinedUserDataStatusDisplay> {
                override fun onSuccess(t: CombinedUserDataStatusDisplay) {
                    // postValue is needed because this callback runs on the computation scheduler,
                    // not the main thread.
                    _statusLiveData.postValue(t)
                }

                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous subscription stops an earlier request still in flight
                    // from posting a stale result after a refresh.
                    statusDisposable?.dispose()
                    statusDisposable = d
                }

                override fun onError(e: Throwable) {
                    errorLiveEvent.postValue(e.message)
                }

            })
    }
}
