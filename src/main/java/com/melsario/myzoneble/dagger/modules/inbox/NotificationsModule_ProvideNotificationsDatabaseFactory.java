/*
 * Supplies the push notification database to Dagger by passing a Context from the injected
 * provider to the notifications module. get() calls provideInstance, which resolves the Context
 * and forwards it to proxyProvideNotificationsDatabase. That method calls the module and rejects a
 * null database. This class keeps no reference to the database it returns.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import android.content.Context;

import com.melsario.myzoneble.features.inbox.database.PushNotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsDatabaseFactory
    implements Factory<PushNotificationsDatabase> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationsDatabaseFactory(
      NotificationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationsDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static PushNotificationsDatabase provideInstance(
      NotificationsModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, not when the factory is constructed.
    return proxyProvideNotificationsDatabase(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsDatabaseFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationsDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below when provideNotificationsDatabase returns
   * null.
   */
  public static PushNotificationsDatabase proxyProvideNotificationsDatabase(
      NotificationsModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideNotificationsDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
