/*
 * Creates an IQuantitySelectionViewModel by resolving five providers and passing the module a
 * Transaction, step, error and loading holders and the network service. The get method forwards to
 * the static provideInstance, which calls each provider's get in parameter order. It then passes
 * the values to proxyProvideSelectQuantityViewModel, which invokes the module and null-checks the
 * result. Nothing is cached, so every get call builds from freshly resolved dependencies.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.booking_credits.models.Transaction;
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCreditsModule_ProvideSelectQuantityViewModelFactory implements Factory<IQuantitySelectionViewModel> {
  /**
   * Module whose provideSelectQuantityViewModel method performs the construction; held for the
   * factory's lifetime.
   */
  private final BookingCreditsModule module;

  /**
   * Provider rather than a value, so each get call fetches a Transaction anew; sharing it with the
   * other view models depends on this provider, not on this class.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<CurrentStepLiveData> currentStepProvider;

  private final Provider<ErrorLiveData> errorLiveDataProvider;

  /**
   * Network service passed straight through to the view model; this class makes no calls on it.
   */
  private final Provider<ABCFinancialRetrofitService> retrofitServiceProvider;

  private final Provider<LoadingLiveData> loadingLiveDataProvider;

  public BookingCreditsModule_ProvideSelectQuantityViewModelFactory(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider) {
    this.module = module;
    this.transactionProvider = transactionProvider;
    this.currentStepProvider = currentStepProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.loadingLiveDataProvider = loadingLiveDataProvider;
  }

  @Override
  public IQuantitySelectionViewModel get() {
    return provideInstance(module, transactionProvider, currentStepProvider, errorLiveDataProvider, retrofitServiceProvider, loadingLiveDataProvider);
  }

  public static IQuantitySelectionViewModel provideInstance(BookingCreditsModule module,
      Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider) {
    // Left-to-right evaluation resolves transaction, step, error, service and loading in that
    // order; a provider that throws prevents the rest and the module call.
    return proxyProvideSelectQuantityViewModel(module, transactionProvider.get(), currentStepProvider.get(), errorLiveDataProvider.get(), retrofitServiceProvider.get(), loadingLiveDataProvider.get());
  }

  public static BookingCreditsModule_ProvideSelectQuantityViewModelFactory create(
      BookingCreditsModule module, Provider<Transaction> transactionProvider,
      Provider<CurrentStepLiveData> currentStepProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider) {
    return new BookingCreditsModule_ProvideSelectQuantityViewModelFactory(module, transactionProvider, currentStepProvider, errorLiveDataProvider, retrofitServiceProvider, loadingLiveDataProvider);
  }

  public static IQuantitySelectionViewModel proxyProvideSelectQuantityViewModel(
      BookingCreditsModule instance, Transaction transaction,
      CurrentStepLiveData currentStepLiveData, ErrorLiveData errorLiveData,
      ABCFinancialRetrofitService retrofitService, LoadingLiveData loadingLiveData) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null view model never reaches the caller.
    return Preconditions.checkNotNull(instance.provideSelectQuantityViewModel(transaction, currentStepLiveData, errorLiveData, retrofitService, loadingLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
