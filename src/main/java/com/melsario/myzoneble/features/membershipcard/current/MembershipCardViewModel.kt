/*
 * Loads the member's barcode from the settings repository, renders it off the main thread and
 * posts it for the fragment, and deletes it on request. A companion flag, set true whenever an
 * instance is built, lets getCardDetails do its work only once until the flag is set again.
 * Results and failures are sent with postValue because they arrive on background threads. Errors
 * go through a single-shot event.
 */
package com.melsario.myzoneble.features.membershipcard.current

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import io.reactivex.Single

class MembershipCardViewModel(
    private val repository: ISettingsPreferencesRepository,
    private val scheduler: RxSchedulerProvider,
    private val _cardDetailsLiveData: MutableLiveData<CardDetails>,
    private val _deleteLiveData: MutableLiveData<DeleteMembershipCardState>,
    private val errorEvent: SingleLiveEvent<String>
) : IMembershipCardViewModel {

    /**
     * Each newly built view model re-arms the load, so a freshly created screen fetches the card
     * again.
     */
    init {
        UPDATE_CARD = true
    }

    override val cardDetailsLiveData: LiveData<CardDetails>
        get() = _cardDetailsLiveData

    override val deleteLiveData: LiveData<DeleteMembershipCardState>
        get() = _deleteLiveData

    override val errorLiveData: LiveData<String>
        get() = errorEvent

    override fun getCardDetails() {
        // Card details are loaded only once until the flag is set again
        if (UPDATE_CARD) {
            UPDATE_CARD = false
            val memberId = repository.memberId()
            // A member ID that is empty or the text "null" produces the empty card, which the
            // fragment shows as the add-card prompt.
            if (memberId == "null" || memberId.isEmpty()) {
                _cardDetailsLiveData.postValue(CardDetails("", "", null, null))
            } else {
                // The repository reads and the encoding run inside the Single, so an encoding
                // exception goes to the error callback and its message is posted.
                Single.create<CardDetails> {
                    val barcodeName = repository.barcodeName
                    val barcodeFormat = repository.barcodeFormat

                    it.onSuccess(CardDetails(barcodeName, memberId, barcodeFormat, MembershipCardProcessor.getImage(memberId, barcodeFormat)))
                }
                    .subscribeOn(scheduler.computation())
                    .observeOn(scheduler.computation())
                    .subscribe({
                        _cardDetailsLiveData.postValue(it)
                    }, {
                        errorEvent.postValue(it.message)
                    })
            }
        }
    }

    override fun delete() {
        // doOnSubscribe posts Deleting before the repository work starts; success then posts
        // Deleted, and failure posts the error message.
        repository.deleteBarcode()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .doOnSubscribe {
                _deleteLiveData.postValue(DeleteMembershipCardState.Deleting)
            }
            .subscribe({
                _deleteLiveData.postValue(DeleteMembershipCardState.Deleted)
            }, {
                errorEvent.postValue(it.message)
            })
    }

    companion object {
        /**
         * Shared by all instances in the process, so any instance or caller can change it.
         */
        var UPDATE_CARD = false
    }
}
