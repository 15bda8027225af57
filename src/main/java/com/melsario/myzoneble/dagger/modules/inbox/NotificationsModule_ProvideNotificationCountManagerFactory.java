/*
 * Supplies the notification count manager to Dagger by calling the notifications module with a
 * scheduler provider resolved on demand. get() goes through provideInstance, which calls
 * rxSchedulerProvider.get() once and passes the result to proxyProvideNotificationCountManager.
 * That method invokes the module and rejects null. No result is cached here, so each get() builds
 * through the module again.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationCountManagerFactory
    implements Factory<INotificationsCountManager> {
  private final NotificationsModule module;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public NotificationsModule_ProvideNotificationCountManagerFactory(
      NotificationsModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public INotificationsCountManager get() {
    return provideInstance(module, rxSchedulerProvider);
  }

  public static INotificationsCountManager provideInstance(
      NotificationsModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // If the scheduler provider throws, the module method is not reached.
    return proxyProvideNotificationCountManager(module, rxSchedulerProvider.get());
  }

  public static NotificationsModule_ProvideNotificationCountManagerFactory create(
      NotificationsModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new NotificationsModule_ProvideNotificationCountManagerFactory(
        module, rxSchedulerProvider);
  }

  /**
   * A null return from provideNotificationCountManager makes checkNotNull throw a
   * NullPointerException carrying this message.
   */
  public static INotificationsCountManager proxyProvideNotificationCountManager(
      NotificationsModule instance, RxSchedulerProvider rxSchedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideNotificationCountManager(rxSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
