/*
 * Yields a Transaction by calling the module's provideTransaction each time get runs; this class
 * keeps no copy, so any sharing between callers depends on the module.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.booking_credits.models.Transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCreditsModule_ProvideTransactionFactory implements Factory<Transaction> {
  private final BookingCreditsModule module;

  public BookingCreditsModule_ProvideTransactionFactory(BookingCreditsModule module) {
    this.module = module;
  }

  @Override
  public Transaction get() {
    return provideInstance(module);
  }

  public static Transaction provideInstance(BookingCreditsModule module) {
    return proxyProvideTransaction(module);
  }

  public static BookingCreditsModule_ProvideTransactionFactory create(BookingCreditsModule module) {
    return new BookingCreditsModule_ProvideTransactionFactory(module);
  }

  public static Transaction proxyProvideTransaction(BookingCreditsModule instance) {
    // A null Transaction from the module becomes an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTransaction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
