/*
 * Links the scan sharing UI to shared state. It exposes the share and post-in-feed signals to
 * views, pushes the chosen SharedItem into a BehaviorSubject for its subscribers, and formats the
 * selected entry's timestamp as a subtitle. The share signal resets itself: the observer installed
 * at construction posts null after any non-null value. As a result, observers added later receive
 * null rather than the earlier share request.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.presenters

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPostModelInFeedLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanShareModelLiveData
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MzScanShareAreaPresenter(private val shareModelLiveData: MzScanShareModelLiveData, private val postInFeedLiveData: MzScanPostModelInFeedLiveData, private val sharedItemObservable: BehaviorSubject<SharedItem>, private val selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData) {

    init {
        // Reset the share signal once it has been delivered
        shareModelLiveData.observeForever {
            if (it != null) shareModelLiveData.postValue(null)
        }
    }

    fun observeShareSignal(observer: Observer<Boolean?>) {
        shareModelLiveData.observeForever(observer)
    }

    fun removeShareSignalObserver(observer: Observer<Boolean?>) {
        shareModelLiveData.removeObserver(observer)
    }

    fun observePostInFeedSignal(observer: Observer<Boolean>) {
        postInFeedLiveData.observeForever(observer)
    }

    fun removePostInFeedObserver(observer: Observer<Boolean>) {
        postInFeedLiveData.removeObserver(observer)
    }

    fun setSharedItem(sharedItem: SharedItem) {
        sharedItemObservable.onNext(sharedItem)
    }

    fun getSharedItemSubtitle(): String {
        return selectedEntryGsonLiveData.value?.timestamp?.let {
            // The timestamp is read as seconds and multiplied by 1000L for Date's milliseconds, so
            // 60 becomes 60000 ms after the epoch. A missing entry or timestamp yields "".
            SimpleDateFormat("EEEE, dd MMMM, yyyy", Locale.US).format(Date(it * 1000L))
        } ?: ""
    }

    /**
     * Sets the value synchronously, so this must be called on the main thread.
     */
    fun reset() {
        postInFeedLiveData.value = false
    }

}
