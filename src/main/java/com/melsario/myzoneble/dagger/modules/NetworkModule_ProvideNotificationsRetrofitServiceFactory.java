/*
 * Supplies a NotificationsRetrofitServiceImpl from
 * NetworkModule.provideNotificationsRetrofitService. The bound type is exactly
 * NotificationsRetrofitServiceImpl, so only injection points asking for that type are served by
 * this factory.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNotificationsRetrofitServiceFactory
    implements Factory<NotificationsRetrofitServiceImpl> {
  private final NetworkModule module;

  public NetworkModule_ProvideNotificationsRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NotificationsRetrofitServiceImpl get() {
    // Delegates to provideInstance and the proxy, running the module method afresh on each call
    // with no caching here.
    return provideInstance(module);
  }

  public static NotificationsRetrofitServiceImpl provideInstance(NetworkModule module) {
    return proxyProvideNotificationsRetrofitService(module);
  }

  public static NetworkModule_ProvideNotificationsRetrofitServiceFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideNotificationsRetrofitServiceFactory(module);
  }

  public static NotificationsRetrofitServiceImpl proxyProvideNotificationsRetrofitService(
      NetworkModule instance) {
    // A null service throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideNotificationsRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
