/*
 * Supplies a CurrentStepLiveData by calling the module's provideCurrentPageLiveData on each get,
 * with no caching in this class and no providers to resolve.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCreditsModule_ProvideCurrentPageLiveDataFactory implements Factory<CurrentStepLiveData> {
  private final BookingCreditsModule module;

  public BookingCreditsModule_ProvideCurrentPageLiveDataFactory(BookingCreditsModule module) {
    this.module = module;
  }

  @Override
  public CurrentStepLiveData get() {
    return provideInstance(module);
  }

  public static CurrentStepLiveData provideInstance(BookingCreditsModule module) {
    return proxyProvideCurrentPageLiveData(module);
  }

  public static BookingCreditsModule_ProvideCurrentPageLiveDataFactory create(
      BookingCreditsModule module) {
    return new BookingCreditsModule_ProvideCurrentPageLiveDataFactory(module);
  }

  public static CurrentStepLiveData proxyProvideCurrentPageLiveData(BookingCreditsModule instance) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCurrentPageLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
