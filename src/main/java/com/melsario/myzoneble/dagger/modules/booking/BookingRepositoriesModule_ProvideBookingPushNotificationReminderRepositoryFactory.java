/*
 * Supplies the IBookingPushNotificationRepository from
 * BookingRepositoriesModule.provideBookingPushNotificationReminderRepository(), which needs no
 * other dependencies. A call to get() goes to provideInstance and then to the static proxy, which
 * rejects a null repository. Only the module is stored, so every get() calls the module method
 * again, and reuse of one repository depends on that method.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory
    implements Factory<IBookingPushNotificationRepository> {
  private final BookingRepositoriesModule module;

  public BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory(
      BookingRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public IBookingPushNotificationRepository get() {
    return provideInstance(module);
  }

  /**
   * Takes the module directly, so the repository can be obtained without creating a factory.
   */
  public static IBookingPushNotificationRepository provideInstance(BookingRepositoriesModule module) {
    return proxyProvideBookingPushNotificationReminderRepository(module);
  }

  public static BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory create(
      BookingRepositoriesModule module) {
    return new BookingRepositoriesModule_ProvideBookingPushNotificationReminderRepositoryFactory(module);
  }

  public static IBookingPushNotificationRepository proxyProvideBookingPushNotificationReminderRepository(
      BookingRepositoriesModule instance) {
    // A null repository from the module causes checkNotNull to throw a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideBookingPushNotificationReminderRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
