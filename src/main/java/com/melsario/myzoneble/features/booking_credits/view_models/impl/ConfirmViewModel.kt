/*
 * Runs the final purchase step of a credit booking. confirmTransaction validates the transaction,
 * then runs three stages in order: posting the purchase, adding credits with the returned
 * transaction id, and raising the cached credit balance. Each stage starts the next from inside
 * its network callback, and any failure stops the chain by posting an Error. Loading is set true
 * when posting starts and is cleared either by the local update or by the error observer set up in
 * init.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.abcfinancial_integration.network.AddCreditsBody
import com.melsario.myzoneble.features.abcfinancial_integration.network.PostTransactionBody
import com.melsario.myzoneble.features.abcfinancial_integration.network.PurchaseBody
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking_credits.models.Transaction
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Error
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Step
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel
import com.melsario.myzoneble.gson_models.PaymentProvider

class ConfirmViewModel(private val transaction: Transaction,
                       private val stepLiveData: CurrentStepLiveData,
                       private val errorLiveData: ErrorLiveData,
                       private val retrofitService: ABCFinancialRetrofitService,
                       private val bookingsLiveData: BookingMyBookingsLiveData,
                       private val siteConfigurationLiveData: SiteConfigurationLiveData,
                       private val token: String,
                       private val loadingLiveData: LoadingLiveData
) : TransactionViewModel(
        transaction
), IConfirmViewModel {

    /**
     * Because this comes from LiveData.map, it only follows the step while observed, and it is
     * true only for Step.CONFIRM.
     */
    private val shouldShowLiveData: LiveData<Boolean> = stepLiveData.map { it == Step.CONFIRM }

    override fun confirmTransaction() {
        // On failed validation nothing is sent and loading is never set, so the step stays on
        // CONFIRM.
        if (!transaction.performFinalValidation()) {
            errorLiveData.postValue(Error.VALIDATE_TRANSACTION)
            return
        }

        postTransaction()
    }

    init {
        // Any value posted to the error LiveData clears loading, which is how every failure path
        // below ends the loading state without posting false itself.
        errorLiveData.observeForever {
            loadingLiveData.postValue(false)
        }
    }

    override fun observeShouldShow(observer: Observer<Boolean?>) {
        shouldShowLiveData.observeForever(observer)
        // The current value is pushed at once and may be null before the step has been mapped,
        // which is why the observer type is nullable.
        observer.onChanged(shouldShowLiveData.value)
    }

    override fun unobserveShouldShow(observer: Observer<Boolean?>) {
        shouldShowLiveData.removeObserver(observer)
    }

    private fun postTransaction() {
        loadingLiveData.postValue(true)
        // All six values must be present. Id 1 is posted when any is null, and id 2 below when the
        // response carries no transaction id.
        val accessToken = transaction.accessToken
        val clubNumber = transaction.clubNumber
        val memberId = transaction.memberId
        val salesItem = transaction.salesItemId
        val cardId = transaction.cardId
        val quantity = transaction.quantity.value
        if (accessToken == null || clubNumber == null || memberId == null || salesItem == null || cardId == null || quantity == null) {
            errorLiveData.postValue(Error.PERFORM_TRANSACTION.id(1))
            return
        }

        val purchaseBody = PurchaseBody(memberId, salesItem, quantity, cardId)
        val transactionBody = PostTransactionBody(clubNumber, listOf(purchaseBody))
        retrofitService.postTransaction(accessToken, clubNumber, transactionBody).enqueue(RetrofitDefaultCallbackV2 { response ->
            val transactionId = response?.transactions?.firstOrNull()?.id;
            if (transactionId != null) {
                increaseMyzoneCredit(transactionId)
            } else {
                errorLiveData.postValue(Error.PERFORM_TRANSACTION.id(2))
            }
        })
    }

    private fun increaseMyzoneCredit(transactionId: String) {
        // Credits are added only when the configured payment provider is ABC_FINANCIAL. A null
        // configuration, a null quantity or any other provider posts ADD_CREDITS id 1 after the
        // purchase was already posted.
        val provider = siteConfigurationLiveData.value?.data?.paymentProvider?.provider
        val quantity = transaction.quantity.value
        if (quantity == null || provider == null || provider != PaymentProvider.ABC_FINANCIAL) {
            errorLiveData.postValue(Error.ADD_CREDITS.id(1))
            return
        }

        // This body takes the constructor's token, not the transaction's access token.
        val addCreditsBody = AddCreditsBody(token, quantity, provider.value, transactionId)
        retrofitService.addCredits(addCreditsBody).enqueue(RetrofitDefaultCallbackV2 {
            // The server's balance is only checked for null. The local value is recomputed from
            // the quantity instead.
            val balance = it?.data?.creditBalance
            if (balance == null) {
                errorLiveData.postValue(Error.ADD_CREDITS.id(2))
                return@RetrofitDefaultCallbackV2
            }
            increaseCreditsLocally()
        })
    }

    private fun increaseCreditsLocally() {
        val myBookings = bookingsLiveData.value
        val oldCredits = bookingsLiveData.value?.creditBalance
        val quantity = transaction.quantity.value
        if (myBookings == null || quantity == null || oldCredits == null) {
            errorLiveData.postValue(Error.ADD_LOCAL_CREDITS)
            return
        }
        // The cached object is changed in place: 3 credits plus quantity 2 gives 5, and posting
        // the same object notifies its observers.
        myBookings.creditBalance = oldCredits + quantity
        bookingsLiveData.postValue(myBookings)

        loadingLiveData.postValue(false)
        // COMPLETE is reached only after the local update succeeds, so a failure here leaves the
        // step on CONFIRM.
        stepLiveData.postValue(Step.COMPLETE)
    }

}
