/*
 * Builds an IBookingCreditFragmentViewModel on demand from a Transaction and five live-data
 * holders, all taken from providers and passed to
 * BookingCreditsModule.provideBookingCreditFragmentViewModel. The create method wraps the module
 * and providers in a factory instance. Its get method forwards them to the static provideInstance,
 * which resolves each provider and hands the plain values to
 * proxyProvideBookingCreditFragmentViewModel. That method calls the module and null-checks the
 * result. Nothing is cached here, so every get call resolves all six providers again and asks the
 * module for a fresh result.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking_credits.models.Transaction;
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory implements Factory<IBookingCreditFragmentViewModel> {
  /**
   * Module whose provideBookingCreditFragmentViewModel method does the actual construction; held
   * for the life of this factory and reused on every get call.
   */
  private final BookingCreditsModule module;

  /**
   * Providers are stored rather than their values, so each get call resolves them anew; whether
   * successive view models share one Transaction depends on what this provider returns, not on
   * this class.
   */
  private final Provider<Transaction> transactionProvider;

  /**
   * Source of the access-token holder; like the other live-data providers it is only resolved when
   * get runs, not when the factory is built.
   */
  private final Provider<AccessTokenLiveData> accessTokenLiveDataProvider;

  private final Provider<CurrentStepLiveData> stepLiveDataProvider;

  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<BookingEventsLiveData> eventsLiveDataProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  public BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory(
      BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<CurrentStepLiveData> stepLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<BookingEventsLiveData> eventsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider) {
    this.module = module;
    this.transactionProvider = transactionProvider;
    this.accessTokenLiveDataProvider = accessTokenLiveDataProvider;
    this.stepLiveDataProvider = stepLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.eventsLiveDataProvider = eventsLiveDataProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
  }

  @Override
  public IBookingCreditFragmentViewModel get() {
    // Delegates to the static path so that instance use and direct static use go through the same
    // resolution and null check.
    return provideInstance(module, transactionProvider, accessTokenLiveDataProvider, stepLiveDataProvider, errorLiveDataProvider, eventsLiveDataProvider, currentPageLiveDataProvider);
  }

  public static IBookingCreditFragmentViewModel provideInstance(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<CurrentStepLiveData> stepLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<BookingEventsLiveData> eventsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // transaction first and current page last; if one throws, the later ones are never called and
    // the module method is not reached.
    return proxyProvideBookingCreditFragmentViewModel(module, transactionProvider.get(), accessTokenLiveDataProvider.get(), stepLiveDataProvider.get(), errorLiveDataProvider.get(), eventsLiveDataProvider.get(), currentPageLiveDataProvider.get());
  }

  public static BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory create(
      BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<AccessTokenLiveData> accessTokenLiveDataProvider,
      Provider<CurrentStepLiveData> stepLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<BookingEventsLiveData> eventsLiveDataProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider) {
    return new BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory(module, transactionProvider, accessTokenLiveDataProvider, stepLiveDataProvider, errorLiveDataProvider, eventsLiveDataProvider, currentPageLiveDataProvider);
  }

  /**
   * Accepts already resolved values, so it can be called directly without wrapping each dependency
   * in a Provider.
   */
  public static IBookingCreditFragmentViewModel proxyProvideBookingCreditFragmentViewModel(
      BookingCreditsModule instance, Transaction transaction,
      AccessTokenLiveData accessTokenLiveData, CurrentStepLiveData currentStepLiveData,
      ErrorLiveData errorLiveData, BookingEventsLiveData bookingEventsLiveData,
      BookingCurrentPageLiveData bookingCurrentPageLiveData) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a missing view model fails at injection time rather than later where it is first used.
    return Preconditions.checkNotNull(instance.provideBookingCreditFragmentViewModel(transaction, accessTokenLiveData, currentStepLiveData, errorLiveData, bookingEventsLiveData, bookingCurrentPageLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
