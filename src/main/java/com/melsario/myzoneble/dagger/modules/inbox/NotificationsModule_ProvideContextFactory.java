/*
 * Hands out the Context that NotificationsModule.provideContext returns, going from get() through
 * provideInstance to the proxy method with no input beyond the module.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Context from NotificationsModule.provideContext; nothing is cached here.
 */
public final class NotificationsModule_ProvideContextFactory
    implements Factory<Context> {
  private final NotificationsModule module;

  public NotificationsModule_ProvideContextFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(NotificationsModule module) {
    return proxyProvideContext(module);
  }

  public static NotificationsModule_ProvideContextFactory create(NotificationsModule module) {
    return new NotificationsModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(NotificationsModule instance) {
    // A null from provideContext becomes a NullPointerException carrying this message instead of a
    // null Context reaching the caller.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
