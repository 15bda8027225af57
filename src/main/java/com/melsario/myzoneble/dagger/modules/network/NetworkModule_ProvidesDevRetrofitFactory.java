/*
 * Returns the Retrofit instance that NetworkModule.providesDevRetrofit builds, forwarding from
 * get() through provideInstance to the proxy method.
 */
package com.melsario.myzoneble.dagger.modules.network;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Retrofit from NetworkModule.providesDevRetrofit; nothing is cached here.
 */
public final class NetworkModule_ProvidesDevRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvidesDevRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(NetworkModule module) {
    return proxyProvidesDevRetrofit(module);
  }

  public static NetworkModule_ProvidesDevRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesDevRetrofitFactory(module);
  }

  public static Retrofit proxyProvidesDevRetrofit(NetworkModule instance) {
    // No Retrofit object is created here; whether each get() yields a new or a shared one is up to
    // providesDevRetrofit, and a null from it throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDevRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
