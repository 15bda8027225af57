/*
 * Backs the beep test results screen: it loads results once when constructed and lets the screen
 * upload an encoded image through the foodshot uploader. Both flows run off the main thread and
 * report back by posting to LiveData, so observers receive values on the main thread. A failure
 * from either flow goes to one shared error event as the exception's text. The screen reads only
 * the LiveData views, while the mutable holders are injected.
 */
package com.melsario.myzoneble.features.beep_test.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager
import com.melsario.myzoneble.Utils.SingleLiveEvent

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class BeepTestResultsViewModel(
        private val presentation: IBeepTestPresentation,
        private val foodshotUploader: FoodshotUploader,
        private val scheduler: RxSchedulerProvider,
        private val _beepTestResultsLiveData: MutableLiveData<BeepTestResults>,
        private val _uploadResultsLiveData: MutableLiveData<FoodshotsUploadManager.SendingStatus>,
        private val errorEvent: SingleLiveEvent<String>
) : IBeepTestResultsViewModel {

    init {
        // Runs at construction, so results start loading before anything observes; LiveData keeps
        // the last value for late observers.
        presentation.getBeepTests().subscribeOn(scheduler.computation())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<BeepTestResults> {
                    override fun onSuccess(t: BeepTestResults) {
                        // postValue is needed because this callback runs on a computation thread.
                        _beepTestResultsLiveData.postValue(t)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.toString())
                    }

                })
    }

    override val beepTestResultsLiveData: LiveData<BeepTestResults>
        get() = _beepTestResultsLiveData

    override val uploadResultsLiveData: LiveData<FoodshotsUploadManager.SendingStatus>
        get() = _uploadResultsLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    override fun uploadResults(encodedImage: String) {
        // The upload runs on the IO scheduler, and each call starts a separate upload.
        foodshotUploader.upload(encodedImage).subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<FoodshotsUploadManager.SendingStatus> {
                    override fun onSuccess(t: FoodshotsUploadManager.SendingStatus) {
                        _uploadResultsLiveData.postValue(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        errorEvent.postValue(e.toString())
                    }

                })
    }

}
