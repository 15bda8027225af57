/*
 * Sets the two injected fields of NotificationsRecevierService. create wraps the providers, and
 * each injectMembers call takes one value from each provider and assigns it through the static
 * helpers, first the DAO and then the count manager. The helpers write the package-private fields
 * directly, which works because they are in the same package.
 */
package com.melsario.myzoneble.notifications.NotificationService;

import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsRecevierService_MembersInjector implements MembersInjector<NotificationsRecevierService> {
  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<INotificationsCountManager> countManagerProvider;

  public NotificationsRecevierService_MembersInjector(
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.countManagerProvider = countManagerProvider;
  }

  public static MembersInjector<NotificationsRecevierService> create(
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    return new NotificationsRecevierService_MembersInjector(
        pushNotificationDaoProvider, countManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsRecevierService instance) {
    // A provider may return the same object or a new one on each get, and this class only assigns
    // whatever it returns.
    injectPushNotificationDao(instance, pushNotificationDaoProvider.get());
    injectCountManager(instance, countManagerProvider.get());
  }

  public static void injectPushNotificationDao(NotificationsRecevierService instance,
      PushNotificationDao pushNotificationDao) {
    instance.pushNotificationDao = pushNotificationDao;
  }

  public static void injectCountManager(NotificationsRecevierService instance,
      INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }
}
