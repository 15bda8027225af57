/*
 * Drives the credit purchase screen by deriving display state from shared LiveData. Error values
 * map to a fatal flag and an error message, and the step maps to a completion flag. The screen
 * subscribes to these through observe and unobserve pairs. On creation it clears the token and
 * error, waits for a token while at OAUTH, stores it in the transaction and advances to
 * SELECT_QUANTITY.
 */
package com.melsario.myzoneble.features.booking_credits.view_models.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEvent
import com.melsario.myzoneble.features.booking.live_data.BookingEventType
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingPage
import com.melsario.myzoneble.features.booking_credits.models.Transaction
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Error
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.Step
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel

import org.joda.time.DateTime

class BookingCreditFragmentViewModel(
    private val transaction: Transaction,
    private val accessTokenLiveData: AccessTokenLiveData,
    private val stepLiveData: CurrentStepLiveData,
    private val errorLiveData: ErrorLiveData,
    private val bookingEventsLiveData: BookingEventsLiveData,
    private val currentPageLiveData: BookingCurrentPageLiveData
) : IBookingCreditFragmentViewModel {

    /**
     * A null error counts as fatal, TOKEN_REFRESH is fatal unless its instanceId is 2, and
     * INVALID_QUANTITY is not fatal.
     */
    private val fatalErrorLiveData: LiveData<Boolean> = errorLiveData.map { error ->
        if (error == null) {
            return@map true
        }

        return@map when (error) {
            Error.NONE -> false
            Error.TOKEN_REFRESH -> error.instanceId != 2
            Error.INVALID_QUANTITY -> false
            else -> true
        }
    }

    /**
     * TOKEN_REFRESH with id 2 shows no message, while GET_CARD with id 3 yields "Error:
     * GET_CARD(3)". INVALID_QUANTITY still gets a message although it is not fatal.
     */
    private val errorMessageLiveData: LiveData<String?> = errorLiveData.map { error ->
        return@map when (error) {
            null -> "Unspecified Error"
            Error.NONE -> null
            Error.TOKEN_REFRESH -> if (error.instanceId == 2) null else "Error: ${error.name}(${error.instanceId})"
            else -> "Error: ${error.name}(${error.instanceId})"
        }
    }

    /**
     * True only once the step reaches COMPLETE.
     */
    private val completeLiveData: LiveData<Boolean> = stepLiveData.map {
        return@map it == Step.COMPLETE
    }

    init {
        // Clears any earlier token, so only a token delivered after this point can start the
        // transaction, and any earlier error, which would end this flow at once.
        accessTokenLiveData.value = null
        errorLiveData.value = Error.NONE
        // Only tokens arriving while the step is OAUTH are used. Because postValue applies later
        // on the main thread, a second token arriving before then still sees OAUTH and overwrites
        // the stored token.
        accessTokenLiveData.observeForever(object : Observer<AccessToken?> {
            override fun onChanged(it: AccessToken?) {
                if (stepLiveData.value == Step.OAUTH && it != null) {
                    transaction.setAccessToken(it.token, it.refreshToken, DateTime(it.expiry))
                    stepLiveData.postValue(Step.SELECT_QUANTITY)
                }
            }
        })
    }

    /**
     * Posts both a landing-page event and the LANDING page to leave this screen.
     */
    override fun back() {
        bookingEventsLiveData.postValue(BookingEvent(BookingEventType.SHOW_LANDING_PAGE))
        currentPageLiveData.postValue(BookingPage.LANDING)
    }

    /**
     * The mapped LiveData computes only while observed, and observeForever has no lifecycle, so
     * each observe call needs a matching unobserve call.
     */
    override fun observeErrorMessage(observer: Observer<String?>) {
        errorMessageLiveData.observeForever(observer)
    }

    override fun unobserveErrorMessage(observer: Observer<String?>) {
        errorMessageLiveData.removeObserver(observer)
    }

    override fun observeFatalError(observer: Observer<Boolean>) {
        fatalErrorLiveData.observeForever(observer)
    }

    override fun unobserveFatalError(observer: Observer<Boolean>) {
        fatalErrorLiveData.removeObserver(observer)
    }

    override fun observeCompleted(observer: Observer<Boolean>) {
        completeLiveData.observeForever(observer)
    }

    override fun unobserveCompleted(observer: Observer<Boolean>) {
        completeLiveData.removeObserver(observer)
    }

    override fun title() = R.string.purchase_credits
}
