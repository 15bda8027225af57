/*
 * Supplies the ChallengesRetrofitServiceImpl binding by chaining get, provideInstance and
 * proxyProvideChallenges2RetrofitService into the module's provideChallenges2RetrofitService,
 * which needs no injected arguments.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChallenges2RetrofitServiceFactory implements Factory<ChallengesRetrofitServiceImpl> {
  private final NetworkModule module;

  public NetworkModule_ProvideChallenges2RetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChallengesRetrofitServiceImpl get() {
    return provideInstance(module);
  }

  public static ChallengesRetrofitServiceImpl provideInstance(NetworkModule module) {
    return proxyProvideChallenges2RetrofitService(module);
  }

  public static NetworkModule_ProvideChallenges2RetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideChallenges2RetrofitServiceFactory(module);
  }

  public static ChallengesRetrofitServiceImpl proxyProvideChallenges2RetrofitService(
      NetworkModule instance) {
    // The module method creates both the impl and its proxy, so each direct call makes a new impl
    // wrapping a new Challenges2RetrofitService proxy. A null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideChallenges2RetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
