/*
 * Assembles an IStatusRepository from a MainFeedRetrofitServiceImpl and an IStatusCache by calling
 * MyStatsModule.provideStatusRepository. get() forwards the stored providers to provideInstance,
 * which resolves the service and then the cache. proxyProvideStatusRepository then calls the
 * module and checks its result for null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.cache.status.IStatusCache;
import com.melsario.myzoneble.features.status.IStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStatusRepository from MyStatsModule.provideStatusRepository; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideStatusRepositoryFactory
    implements Factory<IStatusRepository> {
  private final MyStatsModule module;

  /**
   * Typed on the concrete MainFeedRetrofitServiceImpl rather than an interface, so the component
   * must have a binding for that exact class.
   */
  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceImplProvider;

  /**
   * Resolved after the service; the component decides which IStatusCache binding lands here, and
   * whether it is a shared instance.
   */
  private final Provider<IStatusCache> statusCacheProvider;

  public MyStatsModule_ProvideStatusRepositoryFactory(MyStatsModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceImplProvider,
      Provider<IStatusCache> statusCacheProvider) {
    this.module = module;
    this.mainFeedRetrofitServiceImplProvider = mainFeedRetrofitServiceImplProvider;
    this.statusCacheProvider = statusCacheProvider;
  }

  @Override
  public IStatusRepository get() {
    return provideInstance(module, mainFeedRetrofitServiceImplProvider, statusCacheProvider);
  }

  public static IStatusRepository provideInstance(MyStatsModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceImplProvider,
      Provider<IStatusCache> statusCacheProvider) {
    return proxyProvideStatusRepository(module, mainFeedRetrofitServiceImplProvider.get(), statusCacheProvider.get());
  }

  public static MyStatsModule_ProvideStatusRepositoryFactory create(MyStatsModule module,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceImplProvider,
      Provider<IStatusCache> statusCacheProvider) {
    return new MyStatsModule_ProvideStatusRepositoryFactory(module, mainFeedRetrofitServiceImplProvider, statusCacheProvider);
  }

  public static IStatusRepository proxyProvideStatusRepository(MyStatsModule instance,
      MainFeedRetrofitServiceImpl mainFeedRetrofitServiceImpl,
      IStatusCache statusCache) {
    // Fails with NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideStatusRepository(mainFeedRetrofitServiceImpl, statusCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
