/*
 * Builds an IStatusPresentation from user details and a status repository via
 * MyStatsModule.provideStatusPresentation. The stored module and two Provider handles flow from
 * get() into provideInstance, which resolves user details before the repository. They then pass
 * into proxyProvideStatusPresentation, which calls the module and rejects null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.status.IStatusPresentation;
import com.melsario.myzoneble.features.status.IStatusRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStatusPresentation from MyStatsModule.provideStatusPresentation; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideStatusPresentationFactory
    implements Factory<IStatusPresentation> {
  private final MyStatsModule module;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Second in resolution order: this module method takes user details first and the repository
   * second, unlike the repository-first order of the my-stats presentation factory.
   */
  private final Provider<IStatusRepository> statusRepositoryProvider;

  public MyStatsModule_ProvideStatusPresentationFactory(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IStatusRepository> statusRepositoryProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public IStatusPresentation get() {
    return provideInstance(module, userDetailsProviderProvider, statusRepositoryProvider);
  }

  public static IStatusPresentation provideInstance(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IStatusRepository> statusRepositoryProvider) {
    // Each provider is called once per get(), and the results are passed straight through to the
    // module.
    return proxyProvideStatusPresentation(module, userDetailsProviderProvider.get(), statusRepositoryProvider.get());
  }

  public static MyStatsModule_ProvideStatusPresentationFactory create(MyStatsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<IStatusRepository> statusRepositoryProvider) {
    return new MyStatsModule_ProvideStatusPresentationFactory(module, userDetailsProviderProvider, statusRepositoryProvider);
  }

  public static IStatusPresentation proxyProvideStatusPresentation(MyStatsModule instance,
      IUserDetailsProvider userDetailsProvider,
      IStatusRepository statusRepository) {
    // Throws NullPointerException with this message if provideStatusPresentation returns null.
    return Preconditions.checkNotNull(instance.provideStatusPresentation(userDetailsProvider, statusRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
