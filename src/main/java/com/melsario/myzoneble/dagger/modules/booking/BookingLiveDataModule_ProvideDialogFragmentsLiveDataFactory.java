/*
 * Supplies DialogFragmentsLiveData, a type from a package outside booking, through the booking
 * module: get delegates via provideInstance and the static proxy to
 * provideDialogFragmentsLiveData.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideDialogFragmentsLiveDataFactory implements Factory<DialogFragmentsLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideDialogFragmentsLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public DialogFragmentsLiveData get() {
    return provideInstance(module);
  }

  public static DialogFragmentsLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideDialogFragmentsLiveData(module);
  }

  /**
   * Static alternative to the constructor; both keep the given module for later get calls.
   */
  public static BookingLiveDataModule_ProvideDialogFragmentsLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideDialogFragmentsLiveDataFactory(module);
  }

  public static DialogFragmentsLiveData proxyProvideDialogFragmentsLiveData(
      BookingLiveDataModule instance) {
    // A null result stops here as a NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideDialogFragmentsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
