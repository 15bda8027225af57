/*
 * Produces an IConfirmViewModel by resolving eight providers and passing the module the
 * transaction, step, error, bookings, site-configuration and loading holders plus the network
 * service and a String token. Control runs from get through the static provideInstance, which
 * turns each Provider into a value, to proxyProvideConfirmViewModel. That method calls the module
 * and rejects a null result. No instance is cached, so each get call repeats the whole resolution
 * and module call.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking_credits.models.Transaction;
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCreditsModule_ProvideConfirmViewModelFactory implements Factory<IConfirmViewModel> {
  /**
   * Module whose provideConfirmViewModel method builds the view model; the same module object
   * serves every get call.
   */
  private final BookingCreditsModule module;

  private final Provider<Transaction> transactionProvider;

  private final Provider<CurrentStepLiveData> currentStepProvider;

  private final Provider<ErrorLiveData> errorLiveDataProvider;

  /**
   * Network service handed to the view model; it is resolved at every get call, so the view model
   * receives whatever instance the provider returns at that moment.
   */
  private final Provider<ABCFinancialRetrofitService> retrofitServiceProvider;

  private final Provider<BookingMyBookingsLiveData> bookingsLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  /**
   * Supplies the String passed through as TOKEN; this class neither reads nor checks it, so an
   * empty or stale value reaches the module unchanged.
   */
  private final Provider<String> tokenProvider;

  /**
   * Loading-state holder, resolved last of the eight because it is the final argument.
   */
  private final Provider<LoadingLiveData> loadingLiveDataProvider;

  public BookingCreditsModule_ProvideConfirmViewModelFactory(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<BookingMyBookingsLiveData> bookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<String> tokenProvider, Provider<LoadingLiveData> loadingLiveDataProvider) {
    this.module = module;
    this.transactionProvider = transactionProvider;
    this.currentStepProvider = currentStepProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.bookingsLiveDataProvider = bookingsLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.tokenProvider = tokenProvider;
    this.loadingLiveDataProvider = loadingLiveDataProvider;
  }

  @Override
  public IConfirmViewModel get() {
    return provideInstance(module, transactionProvider, currentStepProvider, errorLiveDataProvider, retrofitServiceProvider, bookingsLiveDataProvider, siteConfigurationLiveDataProvider, tokenProvider, loadingLiveDataProvider);
  }

  public static IConfirmViewModel provideInstance(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<BookingMyBookingsLiveData> bookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<String> tokenProvider, Provider<LoadingLiveData> loadingLiveDataProvider) {
    // Arguments are evaluated left to right, so providers are resolved in parameter order from
    // transaction to loading; an exception from any of them stops the later providers and the
    // module call.
    return proxyProvideConfirmViewModel(module, transactionProvider.get(), currentStepProvider.get(), errorLiveDataProvider.get(), retrofitServiceProvider.get(), bookingsLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), tokenProvider.get(), loadingLiveDataProvider.get());
  }

  public static BookingCreditsModule_ProvideConfirmViewModelFactory create(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<BookingMyBookingsLiveData> bookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<String> tokenProvider, Provider<LoadingLiveData> loadingLiveDataProvider) {
    return new BookingCreditsModule_ProvideConfirmViewModelFactory(module, transactionProvider, currentStepProvider, errorLiveDataProvider, retrofitServiceProvider, bookingsLiveDataProvider, siteConfigurationLiveDataProvider, tokenProvider, loadingLiveDataProvider);
  }

  /**
   * Static entry that takes resolved values directly, so it can be used without Provider wrappers;
   * the parameter order must match the module method exactly, because several types here are only
   * distinguished by position in the call below.
   */
  public static IConfirmViewModel proxyProvideConfirmViewModel(BookingCreditsModule instance,
      Transaction transaction, CurrentStepLiveData currentStepLiveData,
      ErrorLiveData errorLiveData, ABCFinancialRetrofitService retrofitService,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData, String TOKEN,
      LoadingLiveData loadingLiveData) {
    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // which surfaces a broken binding when the view model is requested.
    return Preconditions.checkNotNull(instance.provideConfirmViewModel(transaction, currentStepLiveData, errorLiveData, retrofitService, bookingMyBookingsLiveData, siteConfigurationLiveData, TOKEN, loadingLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
