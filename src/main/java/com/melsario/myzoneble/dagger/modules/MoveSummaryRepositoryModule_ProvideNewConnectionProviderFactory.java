/*
 * Supplies an INewConnectionsProvider by handing the main feed Retrofit service wrapper and the Rx
 * scheduler provider to the module's provideNewConnectionProvider. get passes the stored providers
 * to the static provideInstance, which resolves each one and calls
 * proxyProvideNewConnectionProvider. There the module builds the result and a null result is
 * rejected.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory implements Factory<INewConnectionsProvider> {
  private final MoveSummaryRepositoryModule module;

  /**
   * Holds a provider of the concrete MainFeedRetrofitServiceImpl rather than an interface. This
   * matches the type that NetworkModule's provideMainFeedRetrofitService returns, so that binding
   * is the one it resolves.
   */
  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory(
      MoveSummaryRepositoryModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public INewConnectionsProvider get() {
    return provideInstance(module, mainFeedRetrofitServiceProvider, rxSchedulerProvider);
  }

  public static INewConnectionsProvider provideInstance(MoveSummaryRepositoryModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    // The Retrofit service is resolved before the scheduler provider, and both are fetched again
    // on every get.
    return proxyProvideNewConnectionProvider(module, mainFeedRetrofitServiceProvider.get(), rxSchedulerProvider.get());
  }

  public static MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory create(
      MoveSummaryRepositoryModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new MoveSummaryRepositoryModule_ProvideNewConnectionProviderFactory(module, mainFeedRetrofitServiceProvider, rxSchedulerProvider);
  }

  public static INewConnectionsProvider proxyProvideNewConnectionProvider(
      MoveSummaryRepositoryModule instance, MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      RxSchedulerProvider rxSchedulerProvider) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideNewConnectionProvider(mainFeedRetrofitService, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
