/*
 * Supplies a MovesRetrofitService by calling NetworkModule.provideMovesRetrofitService, which
 * needs no arguments. get() passes through provideInstance to the proxy, so the module is
 * consulted on every call, and a null return throws NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.MovesRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMovesRetrofitServiceFactory
    implements Factory<MovesRetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideMovesRetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MovesRetrofitService get() {
    return provideInstance(module);
  }

  public static MovesRetrofitService provideInstance(NetworkModule module) {
    return proxyProvideMovesRetrofitService(module);
  }

  /**
   * Works the same as the constructor: it only captures the module for later get() calls.
   */
  public static NetworkModule_ProvideMovesRetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMovesRetrofitServiceFactory(module);
  }

  public static MovesRetrofitService proxyProvideMovesRetrofitService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMovesRetrofitService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
