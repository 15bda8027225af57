/*
 * Drives the quantity selection step of a credit purchase. When the shared step turns to
 * SELECT_QUANTITY, it sets loading and fetches the data the purchase needs through chained network
 * callbacks, each storing its result on the shared Transaction. The user then adjusts the
 * transaction's quantity. confirmQuantity moves the step to CONFIRM only for a positive quantity
 * on a transaction that reports itself ready, and every failure is reported by posting an Error.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.booking_credits.models.Transaction
import com.melsario.myzoneble.features.booking_credits.network.setClubFromNetwork
import com.melsario.myzoneble.features.booking_credits.network.setCreditCardFromNetwork
import com.melsario.myzoneble.features.booking_credits.network.setMemberFromNetwork
import com.melsario.myzoneble.features.booking_credits.network.setSalesItemFromNetwork
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Error
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Step
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel
import com.melsario.utils.Logger

class QuantitySelectionViewModel(private val transaction: Transaction,
                                 private val currentStepLiveData: CurrentStepLiveData,
                                 private val errorLiveData: ErrorLiveData,
                                 private val loadingLiveData: LoadingLiveData,
                                 private val retrofitService: ABCFinancialRetrofitService
) : TransactionViewModel(transaction), IQuantitySelectionViewModel {

    /**
     * This is true only while the step is SELECT_QUANTITY, and as a map result it only follows the
     * step while observed.
     */
    private val shouldShowLiveData: LiveData<Boolean> = currentStepLiveData.map { it == Step.SELECT_QUANTITY }

    override fun increaseQuantity() {
        val old = transaction.quantity.value
        if (old != null) {
            // Nothing happens while the quantity is null. postValue applies asynchronously on the
            // main thread, so an immediate read may still return the old number.
            transaction.quantity.postValue(old + 1)
        }
    }

    override fun decreaseQuantity() {
        val old = transaction.quantity.value
        // The quantity never goes below zero: at 0 a decrease does nothing, and at 1 it becomes 0.
        if (old != null && old > 0) {
            transaction.quantity.postValue(old - 1)
        }
    }

    override fun confirmQuantity() {
        val old = transaction.quantity.value
        // Zero or null is rejected, so a user at 0 must increase at least once before confirming.
        if (old == null || old <= 0) {
            errorLiveData.postValue(Error.INVALID_QUANTITY)
            return
        }

        // readyForTransaction must be exactly true, so null counts as not ready and posts
        // INVALID_STATE.
        if(transaction.readyForTransaction.value == true) {
            currentStepLiveData.postValue(Step.CONFIRM)
        } else {
            errorLiveData.postValue(Error.INVALID_STATE)
        }
    }

    override fun observeShouldShow(observer: Observer<Boolean?>) {
        shouldShowLiveData.observeForever(observer)
        observer.onChanged(shouldShowLiveData.value)
    }

    override fun unobserveShouldShow(observer: Observer<Boolean?>) {
        shouldShowLiveData.removeObserver(observer)
    }

    init {
        // Each time SELECT_QUANTITY is posted, the data is reloaded, and null or other steps are
        // ignored. If the step already holds SELECT_QUANTITY at registration, LiveData delivers it
        // at once.
        currentStepLiveData.observeForever {
            if (it == null) { return@observeForever }

            if (it == Step.SELECT_QUANTITY) {
                loadingLiveData.postValue(true)
                refreshRequiredInfo()
            }
        }
    }

    // Loads member, then club, then card, then sales item info, each step starting the next
    override fun refreshRequiredInfo() {
        // Without an access token the chain never starts. Failures at any stage post only an error
        // here and leave loading set.
        val accessToken = transaction.accessToken
        if (accessToken == null) {
            errorLiveData.postValue(Error.GET_USER.id(1))
            return
        }

        retrofitService.memberInfo(accessToken).enqueue(RetrofitDefaultCallbackV2 {
            if (transaction.setMemberFromNetwork(it)) {
                Logger.log_booking_credits("Successfully got user info.")
                getClubInfo()
            } else {
                errorLiveData.postValue(Error.GET_USER.id(2))
            }
        })
    }

    private fun getClubInfo() {
        // This runs only after the member response was stored on the transaction, and a null club
        // number posts GET_CLUB id 1.
        val clubNumber = transaction.clubNumber
        if (clubNumber == null) {
            errorLiveData.postValue(Error.GET_CLUB.id(1))
            return
        }

        retrofitService.clubInfo(clubNumber).enqueue(RetrofitDefaultCallbackV2 {
            if (transaction.setClubFromNetwork(it)) {
                Logger.log_booking_credits("Successfully got club info.")
                getCardInfo()
            } else {
                errorLiveData.postValue(Error.GET_CLUB.id(2))
            }
        })
    }

    private fun getCardInfo() {
        // The card lookup needs both the club number and the member id from earlier stages.
        val clubNumber = transaction.clubNumber
        val memberId = transaction.memberId
        if (clubNumber == null || memberId == null) {
            errorLiveData.postValue(Error.GET_CARD.id(1))
            return
        }

        retrofitService.creditCards(clubNumber, memberId).enqueue(RetrofitDefaultCallbackV2 {
            if (transaction.setCreditCardFromNetwork(it)) {
                Logger.log_booking_credits("Successfully got card info.")
                getSalesItemInfo()
            } else {
                errorLiveData.postValue(Error.GET_CARD.id(2))
            }
        })
    }

    private fun getSalesItemInfo() {
        val clubNumber = transaction.clubNumber
        if (clubNumber == null) {
            errorLiveData.postValue(Error.GET_ITEM.id(1))
            return
        }

        retrofitService.salesItems(clubNumber).enqueue(RetrofitDefaultCallbackV2 {
            if (!transaction.setSalesItemFromNetwork(it)) {
                errorLiveData.postValue(Error.GET_ITEM.id(2))
            }

            // Loading is cleared whether or not the sales item response was accepted, and this is
            // the only place in this class that clears it.
            loadingLiveData.postValue(false)
        })
    }


}
