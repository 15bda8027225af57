/*
 * Supplies a MoveDetailsChangedRetrofitService by calling
 * NetworkModule.provideMoveDetailsChangedRetrofitService.
 * NetworkModule_ProvideMoveDetailsChangedNetworkFactory takes that type as its dependency, so this
 * factory sits one step earlier in the same chain.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory
    implements Factory<MoveDetailsChangedRetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MoveDetailsChangedRetrofitService get() {
    // Each call runs provideInstance and then the proxy, so the module method is invoked every
    // time and nothing is stored here.
    return provideInstance(module);
  }

  public static MoveDetailsChangedRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideMoveDetailsChangedRetrofitService(module);
  }

  public static NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory(module);
  }

  public static MoveDetailsChangedRetrofitService proxyProvideMoveDetailsChangedRetrofitService(
      NetworkModule instance) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMoveDetailsChangedRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
