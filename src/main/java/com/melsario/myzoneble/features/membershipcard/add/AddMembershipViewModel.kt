/*
 * Saves a new membership card through the settings repository and reports progress as
 * MembershipCardState values on one LiveData, with save failure messages sent on a separate error
 * event. A non-empty card number starts a save that moves the state to Creating and then to
 * Created or back to Ready. An empty number only posts Error. The screen calls leftPage after it
 * handles Created.
 */
package com.melsario.myzoneble.features.membershipcard.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

class AddMembershipViewModel(
    private val repository: ISettingsPreferencesRepository,
    private val scheduler: RxSchedulerProvider,
    private val _createLiveData: MutableLiveData<MembershipCardState>,
    private val errorEvent: SingleLiveEvent<String>
) : IAddMembershipViewModel {

    /**
     * Returns the held state to Ready, so it no longer reads Created if it is observed again after
     * the screen closes.
     */
    override fun leftPage() {
        _createLiveData.postValue(MembershipCardState.Ready)
    }

    override fun getCreateLiveData(): LiveData<MembershipCardState> = _createLiveData

    override fun getErrorLiveData(): LiveData<String> = errorEvent

    override fun create(cardName: String, cardNumber: String, barcodeFormat: BarcodeFormat) {
        // Only the number is checked. An empty card name is still saved.
        if (cardNumber.isNotEmpty()) {
            // The save runs on the io scheduler and its result is handled on the computation
            // scheduler, so every state change uses postValue, which works off the main thread.
            repository.saveBarcode(cardName, cardNumber, barcodeFormat)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSubscribe {
                    _createLiveData.postValue(MembershipCardState.Creating)
                }
                .subscribe({
                    _createLiveData.postValue(MembershipCardState.Created)
                }, {
                    // Save failures go to the one-shot error event, and the card state is
                    // set back to Ready.
                    _createLiveData.postValue(MembershipCardState.Ready)
                    errorEvent.postValue(it.message)
                })
        } else {
            _createLiveData.postValue(MembershipCardState.Error)
        }
    }
}
