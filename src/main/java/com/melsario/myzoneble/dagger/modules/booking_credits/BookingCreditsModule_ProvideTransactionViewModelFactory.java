/*
 * Builds an ITransactionViewModel by resolving the Transaction provider and passing the value to
 * the module's provideTransactionViewModel. The call goes from get through the static
 * provideInstance to the null-checking proxy method. The provider is resolved again on every get
 * call.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.booking_credits.models.Transaction;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCreditsModule_ProvideTransactionViewModelFactory implements Factory<ITransactionViewModel> {
  private final BookingCreditsModule module;

  /**
   * Resolved only when get runs, not at construction, so the Transaction seen is whatever the
   * provider returns at that call.
   */
  private final Provider<Transaction> transactionProvider;

  public BookingCreditsModule_ProvideTransactionViewModelFactory(BookingCreditsModule module,
      Provider<Transaction> transactionProvider) {
    this.module = module;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public ITransactionViewModel get() {
    return provideInstance(module, transactionProvider);
  }

  public static ITransactionViewModel provideInstance(BookingCreditsModule module,
      Provider<Transaction> transactionProvider) {
    // The provider is resolved before the module is called, so an exception from it means the
    // module method never runs.
    return proxyProvideTransactionViewModel(module, transactionProvider.get());
  }

  public static BookingCreditsModule_ProvideTransactionViewModelFactory create(
      BookingCreditsModule module, Provider<Transaction> transactionProvider) {
    return new BookingCreditsModule_ProvideTransactionViewModelFactory(module, transactionProvider);
  }

  public static ITransactionViewModel proxyProvideTransactionViewModel(
      BookingCreditsModule instance, Transaction transaction) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTransactionViewModel(transaction), "Cannot return null from a non-@Nullable @Provides method");
  }
}
