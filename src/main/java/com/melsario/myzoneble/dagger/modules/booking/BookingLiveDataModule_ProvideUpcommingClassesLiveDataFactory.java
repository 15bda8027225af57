/*
 * Supplies UpcommingClassesLiveData to Dagger by asking the held BookingLiveDataModule for it on
 * every get() call. Both get() and the static provideInstance route through the proxy method, so
 * the null check there applies on every path.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory implements Factory<UpcommingClassesLiveData> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory(BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public UpcommingClassesLiveData get() {
    // Nothing is cached here; each call re-invokes the module method, so whether callers share one
    // object depends on that method.
    return provideInstance(module);
  }

  public static UpcommingClassesLiveData provideInstance(BookingLiveDataModule module) {
    return proxyProvideUpcommingClassesLiveData(module);
  }

  public static BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideUpcommingClassesLiveDataFactory(module);
  }

  public static UpcommingClassesLiveData proxyProvideUpcommingClassesLiveData(
      BookingLiveDataModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideUpcommingClassesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
