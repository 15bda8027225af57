/*
 * Supplies a UrlLiveData by calling the module's provideUrlLiveDat on every get. There are no
 * providers to resolve and no caching in this class.
 */
package com.melsario.myzoneble.dagger.modules.booking_credits;

import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCreditsModule_ProvideUrlLiveDatFactory implements Factory<UrlLiveData> {
  private final BookingCreditsModule module;

  public BookingCreditsModule_ProvideUrlLiveDatFactory(BookingCreditsModule module) {
    this.module = module;
  }

  @Override
  public UrlLiveData get() {
    return provideInstance(module);
  }

  public static UrlLiveData provideInstance(BookingCreditsModule module) {
    return proxyProvideUrlLiveDat(module);
  }

  public static BookingCreditsModule_ProvideUrlLiveDatFactory create(BookingCreditsModule module) {
    return new BookingCreditsModule_ProvideUrlLiveDatFactory(module);
  }

  public static UrlLiveData proxyProvideUrlLiveDat(BookingCreditsModule instance) {
    // A null result from the module becomes an immediate NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideUrlLiveDat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
