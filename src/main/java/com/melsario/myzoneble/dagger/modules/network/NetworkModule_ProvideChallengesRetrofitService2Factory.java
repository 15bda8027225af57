/*
 * Factory for the raw Challenges2RetrofitService proxy from
 * NetworkModule.provideChallengesRetrofitService2; each get() delegates through provideInstance to
 * the null-checking proxy method.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.challenges.Challenges2RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The names cross over: this factory serves the interface, while
 * NetworkModule_ProvideChallenges2RetrofitServiceFactory serves ChallengesRetrofitServiceImpl.
 */
public final class NetworkModule_ProvideChallengesRetrofitService2Factory implements Factory<Challenges2RetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideChallengesRetrofitService2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Challenges2RetrofitService get() {
    return provideInstance(module);
  }

  public static Challenges2RetrofitService provideInstance(NetworkModule module) {
    return proxyProvideChallengesRetrofitService2(module);
  }

  public static NetworkModule_ProvideChallengesRetrofitService2Factory create(
      NetworkModule module) {
    return new NetworkModule_ProvideChallengesRetrofitService2Factory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Challenges2RetrofitService proxyProvideChallengesRetrofitService2(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChallengesRetrofitService2(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
