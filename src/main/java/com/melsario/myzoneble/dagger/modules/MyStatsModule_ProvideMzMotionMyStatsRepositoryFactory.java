/*
 * Turns an IUserDetailsProvider into an IMzMotionMyStatsRepository through
 * MyStatsModule.provideMzMotionMyStatsRepository. get() and the static provideInstance resolve the
 * single provider and pass its value to proxyProvideMzMotionMyStatsRepository, the one method that
 * calls the module and enforces a non-null return.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.mz_motion.db.IMzMotionMyStatsRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMzMotionMyStatsRepository from MyStatsModule.provideMzMotionMyStatsRepository; each
 * get() asks the providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory
    implements Factory<IMzMotionMyStatsRepository> {
  private final MyStatsModule module;

  /**
   * The only dependency. It is read on each get() rather than once in the constructor, so the
   * component's binding decides whether the same user details object is reused.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public IMzMotionMyStatsRepository get() {
    return provideInstance(module, userDetailsProviderProvider);
  }

  public static IMzMotionMyStatsRepository provideInstance(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return proxyProvideMzMotionMyStatsRepository(module, userDetailsProviderProvider.get());
  }

  public static MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory create(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory(module, userDetailsProviderProvider);
  }

  public static IMzMotionMyStatsRepository proxyProvideMzMotionMyStatsRepository(MyStatsModule instance,
      IUserDetailsProvider userDetailsProvider) {
    // A null return throws NullPointerException with this message rather than handing null to the
    // caller.
    return Preconditions.checkNotNull(instance.provideMzMotionMyStatsRepository(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
