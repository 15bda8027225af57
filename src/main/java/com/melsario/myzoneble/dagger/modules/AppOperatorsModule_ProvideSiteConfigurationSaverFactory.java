/*
 * Supplies the booking site configuration local saver to the dependency graph by delegating to
 * AppOperatorsModule.provideSiteConfigurationSaver. Each get call first pulls a
 * BookingSiteConfigurationDao from its provider and then hands it to the module method. A null
 * result is rejected with a NullPointerException. Nothing is cached in this class, so every call
 * runs the module method again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOperatorsModule_ProvideSiteConfigurationSaverFactory implements Factory<IBookingSiteConfigurationLocalSaver> {
  private final AppOperatorsModule module;

  /**
   * The DAO is fetched only when get or provideInstance runs, not when the factory is built, so
   * creating the factory never touches the DAO.
   */
  private final Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider;

  public AppOperatorsModule_ProvideSiteConfigurationSaverFactory(AppOperatorsModule module,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    this.module = module;
    this.bookingSiteConfigurationDaoProvider = bookingSiteConfigurationDaoProvider;
  }

  @Override
  public IBookingSiteConfigurationLocalSaver get() {
    return provideInstance(module, bookingSiteConfigurationDaoProvider);
  }

  public static IBookingSiteConfigurationLocalSaver provideInstance(AppOperatorsModule module,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    // The provider is asked for the DAO before the module method runs, so a failure while building
    // the DAO surfaces here and no saver is made.
    return proxyProvideSiteConfigurationSaver(module, bookingSiteConfigurationDaoProvider.get());
  }

  public static AppOperatorsModule_ProvideSiteConfigurationSaverFactory create(
      AppOperatorsModule module,
      Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider) {
    return new AppOperatorsModule_ProvideSiteConfigurationSaverFactory(module, bookingSiteConfigurationDaoProvider);
  }

  /**
   * Entry point for callers that already hold a DAO and want the saver without going through a
   * provider.
   */
  public static IBookingSiteConfigurationLocalSaver proxyProvideSiteConfigurationSaver(
      AppOperatorsModule instance, BookingSiteConfigurationDao bookingSiteConfigurationDao) {
    // The module method is not marked @Nullable, so a null return throws NullPointerException
    // carrying the message shown instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideSiteConfigurationSaver(bookingSiteConfigurationDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
