/*
 * Supplies the past-classes booking DAO. get() resolves the AppDatabase provider and hands the
 * database to the module's providePastClassesDao, rejecting null. Because the factory caches
 * nothing, every get() performs the lookup and module call again.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDaoModule_ProvidePastClassesDaoFactory implements Factory<BookingPastClassesDao> {
  private final BookingDaoModule module;

  private final Provider<AppDatabase> dbProvider;

  public BookingDaoModule_ProvidePastClassesDaoFactory(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingPastClassesDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookingPastClassesDao provideInstance(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // The database is requested from the provider once per call; reuse of one database object is
    // up to that provider.
    return proxyProvidePastClassesDao(module, dbProvider.get());
  }

  public static BookingDaoModule_ProvidePastClassesDaoFactory create(BookingDaoModule module,
      Provider<AppDatabase> dbProvider) {
    // Only captures the module and provider, matching the constructor.
    return new BookingDaoModule_ProvidePastClassesDaoFactory(module, dbProvider);
  }

  public static BookingPastClassesDao proxyProvidePastClassesDao(BookingDaoModule instance,
      AppDatabase db) {
    // If the module yields null, this throws NullPointerException with the given message rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.providePastClassesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
