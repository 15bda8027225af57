/*
 * Supplies the push notification DAO to Dagger by asking the notifications module for it, given a
 * database from the injected provider. get() calls provideInstance, which resolves the database
 * and passes it to proxyProvidePushNotificationDao. That method invokes the module and rejects
 * null. Each get() resolves the database again. Whether that yields the same database object
 * depends on how the database is bound, not on this class.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.database.PushNotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidePushNotificationDaoFactory
    implements Factory<PushNotificationDao> {
  private final NotificationsModule module;

  private final Provider<PushNotificationsDatabase> databaseProvider;

  public NotificationsModule_ProvidePushNotificationDaoFactory(
      NotificationsModule module, Provider<PushNotificationsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushNotificationDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static PushNotificationDao provideInstance(
      NotificationsModule module, Provider<PushNotificationsDatabase> databaseProvider) {
    // A failure while resolving the database propagates out before the module is called.
    return proxyProvidePushNotificationDao(module, databaseProvider.get());
  }

  public static NotificationsModule_ProvidePushNotificationDaoFactory create(
      NotificationsModule module, Provider<PushNotificationsDatabase> databaseProvider) {
    return new NotificationsModule_ProvidePushNotificationDaoFactory(module, databaseProvider);
  }

  /**
   * If providePushNotificationDao returns null, checkNotNull throws a NullPointerException with
   * this message instead of returning it.
   */
  public static PushNotificationDao proxyProvidePushNotificationDao(
      NotificationsModule instance, PushNotificationsDatabase database) {
    return Preconditions.checkNotNull(
        instance.providePushNotificationDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
