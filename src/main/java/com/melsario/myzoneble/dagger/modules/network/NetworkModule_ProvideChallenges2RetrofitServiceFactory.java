/*
 * Factory for the ChallengesRetrofitServiceImpl wrapper bound by
 * NetworkModule.provideChallenges2RetrofitService; each get() calls that method again and
 * null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is the concrete wrapper class, matching the module method's return type, not the
 * Challenges2RetrofitService interface.
 */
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

  /**
   * Throws NullPointerException with the given message when the module method returns null.
   */
  public static ChallengesRetrofitServiceImpl proxyProvideChallenges2RetrofitService(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChallenges2RetrofitService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
