/*
 * Produces the IBookingSiteConfigurationLocalLoader from two dependencies, a Gson instance and a
 * BookingSiteConfigurationDao, which the module's provideSiteConfigurationLoader combines. get()
 * passes the stored providers to provideInstance, which resolves both and calls
 * proxyProvideSiteConfigurationLoader, and that method turns a null loader into a
 * NullPointerException. Each call repeats every step, so nothing built here is reused.
 */
package com.melsario.myzoneble.dagger.modules;

import com.google.gson.Gson;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOperatorsModule_ProvideSiteConfigurationLoaderFactory implements Factory<IBookingSiteConfigurationLocalLoader> {
  private final AppOperatorsModule module;

  /**
   * Supplies the Gson instance, read once per get(), which provideSiteConfigurationLoader receives
   * as its first argument.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the DAO argument; the DAO is in turn produced from an AppDatabase by the site
   * configuration DAO factory when that factory is the one bound here.
   */
  private final Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider;

  public AppOperatorsModule_ProvideSiteConfigurationLoaderFactory(AppOperatorsModule module,
      Provider<Gson> gsonProvider,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.bookingSiteConfigurationDaoProvider = bookingSiteConfigurationDaoProvider;
  }

  @Override
  public IBookingSiteConfigurationLocalLoader get() {
    return provideInstance(module, gsonProvider, bookingSiteConfigurationDaoProvider);
  }

  public static IBookingSiteConfigurationLocalLoader provideInstance(AppOperatorsModule module,
      Provider<Gson> gsonProvider,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    // Gson is resolved before the DAO, so if the Gson provider throws, the DAO provider is never
    // invoked.
    return proxyProvideSiteConfigurationLoader(module, gsonProvider.get(), bookingSiteConfigurationDaoProvider.get());
  }

  public static AppOperatorsModule_ProvideSiteConfigurationLoaderFactory create(
      AppOperatorsModule module, Provider<Gson> gsonProvider,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    return new AppOperatorsModule_ProvideSiteConfigurationLoaderFactory(module, gsonProvider, bookingSiteConfigurationDaoProvider);
  }

  /**
   * Allows building the loader directly from a Gson and a DAO already in hand, skipping both
   * providers.
   */
  public static IBookingSiteConfigurationLocalLoader proxyProvideSiteConfigurationLoader(
      AppOperatorsModule instance, Gson gson, BookingSiteConfigurationDao bookingSiteConfigurationDao) {
    // Throws NullPointerException with this message if the module returns null for the given Gson
    // and DAO.
    return Preconditions.checkNotNull(instance.provideSiteConfigurationLoader(gson, bookingSiteConfigurationDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
