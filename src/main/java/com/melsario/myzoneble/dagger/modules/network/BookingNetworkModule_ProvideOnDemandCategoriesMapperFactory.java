/*
 * Yields the on-demand categories mapper, which the module builds with no inputs, so this factory
 * holds only the module. get() and provideInstance both end in
 * proxyProvideOnDemandCategoriesMapper, which calls the module and throws on a null result.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.booking.ondemand.categories.IOnDemandCategoriesNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory implements Factory<IOnDemandCategoriesNetworkMapper> {
  private final BookingNetworkModule module;

  public BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory(BookingNetworkModule module) {
    this.module = module;
  }

  @Override
  public IOnDemandCategoriesNetworkMapper get() {
    return provideInstance(module);
  }

  public static IOnDemandCategoriesNetworkMapper provideInstance(BookingNetworkModule module) {
    // With no dependencies there is nothing to resolve before the module call.
    return proxyProvideOnDemandCategoriesMapper(module);
  }

  public static BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory create(BookingNetworkModule module) {
    return new BookingNetworkModule_ProvideOnDemandCategoriesMapperFactory(module);
  }

  public static IOnDemandCategoriesNetworkMapper proxyProvideOnDemandCategoriesMapper(BookingNetworkModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOnDemandCategoriesMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
