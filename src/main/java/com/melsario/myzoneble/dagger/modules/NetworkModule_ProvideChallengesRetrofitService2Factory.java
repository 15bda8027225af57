/*
 * Supplies a Challenges2RetrofitService to Dagger's object graph by delegating to
 * NetworkModule.provideChallengesRetrofitService2. Each get() passes through provideInstance and
 * then the null-checking proxy method. The module method therefore runs on every call, and this
 * factory keeps no result of its own.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.challenges.Challenges2RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChallengesRetrofitService2Factory
    implements Factory<Challenges2RetrofitService> {
  /**
   * The module's provider method builds the service. A null module is not rejected here; it only
   * fails with NullPointerException once get() runs.
   */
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

  public static Challenges2RetrofitService proxyProvideChallengesRetrofitService2(
      NetworkModule instance) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChallengesRetrofitService2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
