/*
 * Wires the booking-credits purchase flow for Dagger. One Transaction and one CurrentStepLiveData
 * are created per @BookingCreditsScope component and handed to every view model here that asks for
 * them, so the quantity, transaction, confirm and fragment view models all read and write the same
 * purchase state and step. The quantity and confirm view models also share ErrorLiveData and
 * LoadingLiveData, and the fragment view model shares the same ErrorLiveData while also watching
 * the access token and booking events. ErrorLiveData, LoadingLiveData, the token String and the
 * booking live data have no binding in this module, so the component must get them from its other
 * modules or from @Inject constructors.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits

import com.melsario.myzoneble.dagger.scopes.BookingCreditsScope
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking_credits.models.Transaction
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.impl.BookingCreditFragmentViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.impl.ConfirmViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.impl.QuantitySelectionViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.impl.TransactionViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel

import dagger.Module
import dagger.Provides

@Module
public class BookingCreditsModule {

    /**
     * Because this binding is scoped, every provider below that takes a Transaction gets this same
     * instance for the life of the component. A fresh purchase state exists only when a new
     * component is built.
     */
    @Provides
    @BookingCreditsScope
    fun provideTransaction(): Transaction {
        return Transaction()
    }

    @Provides
    @BookingCreditsScope
    fun provideCurrentPageLiveData(): CurrentStepLiveData {
        return CurrentStepLiveData()
    }

    @Provides
    @BookingCreditsScope
    fun provideUrlLiveDat(): UrlLiveData {
        return UrlLiveData()
    }

    @Provides
    @BookingCreditsScope
    fun provideSelectQuantityViewModel(
        transaction: Transaction,
        currentStep: CurrentStepLiveData,
        errorLiveData: ErrorLiveData,
        retrofitService: ABCFinancialRetrofitService,
        loadingLiveData: LoadingLiveData
    ): IQuantitySelectionViewModel {
        // QuantitySelectionViewModel takes the loading live data before the retrofit service,
        // which is the reverse of this method's parameter order. Arguments are matched by
        // position, so a constructor change must be mirrored here in the same order.
        return QuantitySelectionViewModel(
            transaction,
            currentStep,
            errorLiveData,
            loadingLiveData, retrofitService
        )
    }

    @Provides
    @BookingCreditsScope
    fun provideTransactionViewModel(transaction: Transaction): ITransactionViewModel {
        return TransactionViewModel(transaction)
    }

    /**
     * The token is injected as a plain, unqualified String, so the graph needs exactly one
     * unqualified String binding. A second one in the same component would be a Dagger
     * duplicate-binding error.
     */
    @Provides
    @BookingCreditsScope
    fun provideConfirmViewModel(
        transaction: Transaction,
        currentStep: CurrentStepLiveData,
        errorLiveData: ErrorLiveData,
        retrofitService: ABCFinancialRetrofitService,
        bookingsLiveData: BookingMyBookingsLiveData,
        siteConfigurationLiveData: SiteConfigurationLiveData,
        token: String,
        loadingLiveData: LoadingLiveData
    ): IConfirmViewModel {
        return ConfirmViewModel(
            transaction,
            currentStep,
            errorLiveData,
            retrofitService,
            bookingsLiveData,
            siteConfigurationLiveData,
            token,
            loadingLiveData
        )
    }

    /**
     * The fragment view model gets the shared CurrentStepLiveData under the name stepLiveData, so
     * it sees step changes made through that instance by the other view models.
     * BookingCurrentPageLiveData is a separate type and is not the same object.
     */
    @Provides
    @BookingCreditsScope
    fun provideBookingCreditFragmentViewModel(
        transaction: Transaction,
        accessTokenLiveData: AccessTokenLiveData,
        stepLiveData: CurrentStepLiveData,
        errorLiveData: ErrorLiveData,
        eventsLiveData: BookingEventsLiveData,
        currentPageLiveData: BookingCurrentPageLiveData
    ): IBookingCreditFragmentViewModel {
        return BookingCreditFragmentViewModel(
            transaction,
            accessTokenLiveData,
            stepLiveData,
            errorLiveData,
            eventsLiveData,
            currentPageLiveData
        )
    }
}
