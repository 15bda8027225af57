/*
 * Builds an IMyStatsPresentation from three dependencies by handing them to
 * MyStatsModule.provideMyStatsPresentation. The constructor or create stores the module and three
 * Provider handles. get() passes them to provideInstance, which resolves each provider once, in
 * the order stats repository, motion stats repository, user details, and then calls
 * proxyProvideMyStatsPresentation. That last static method is the only place here that invokes the
 * module and the only null check, so a caller that already holds resolved objects can skip the
 * provider step by calling it directly.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.IMyStatsPresentation;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.IMyStatsRepository;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionMyStatsRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMyStatsPresentation from MyStatsModule.provideMyStatsPresentation; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideMyStatsPresentationFactory
    implements Factory<IMyStatsPresentation> {
  private final MyStatsModule module;

  /**
   * Resolved on every get(); whether the same repository comes back each time depends on how the
   * binding behind this Provider is scoped.
   */
  private final Provider<IMyStatsRepository> myStatsRepositoryProvider;

  private final Provider<IMzMotionMyStatsRepository> motionMyStatsRepositoryProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public MyStatsModule_ProvideMyStatsPresentationFactory(MyStatsModule module,
      Provider<IMyStatsRepository> myStatsRepositoryProvider,
      Provider<IMzMotionMyStatsRepository> motionMyStatsRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.myStatsRepositoryProvider = myStatsRepositoryProvider;
    this.motionMyStatsRepositoryProvider = motionMyStatsRepositoryProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public IMyStatsPresentation get() {
    return provideInstance(module, myStatsRepositoryProvider, motionMyStatsRepositoryProvider, userDetailsProviderProvider);
  }

  public static IMyStatsPresentation provideInstance(MyStatsModule module,
      Provider<IMyStatsRepository> myStatsRepositoryProvider,
      Provider<IMzMotionMyStatsRepository> motionMyStatsRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // The three get() calls run left to right before the module is entered, so a failure in any
    // provider stops construction before provideMyStatsPresentation runs.
    return proxyProvideMyStatsPresentation(module, myStatsRepositoryProvider.get(), motionMyStatsRepositoryProvider.get(), userDetailsProviderProvider.get());
  }

  public static MyStatsModule_ProvideMyStatsPresentationFactory create(MyStatsModule module,
      Provider<IMyStatsRepository> myStatsRepositoryProvider,
      Provider<IMzMotionMyStatsRepository> motionMyStatsRepositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    return new MyStatsModule_ProvideMyStatsPresentationFactory(module, myStatsRepositoryProvider, motionMyStatsRepositoryProvider, userDetailsProviderProvider);
  }

  public static IMyStatsPresentation proxyProvideMyStatsPresentation(MyStatsModule instance,
      IMyStatsRepository myStatsRepository,
      IMzMotionMyStatsRepository motionMyStatsRepository,
      IUserDetailsProvider userDetailsProvider) {
    // Throws NullPointerException carrying this message if the module method returns null;
    // otherwise returns its result unchanged.
    return Preconditions.checkNotNull(instance.provideMyStatsPresentation(myStatsRepository, motionMyStatsRepository, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
