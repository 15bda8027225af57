/*
 * Produces the IMyStatsRepository by pairing a MyStatsNetwork with an IMyStatsCache and passing
 * both to MyStatsModule.provideMyStatsRepository. Control goes from get() to provideInstance,
 * which resolves the network and then the cache, and on to proxyProvideMyStatsRepository, which
 * invokes the module and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.mystats.cache.IMyStatsCache;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.IMyStatsRepository;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMyStatsRepository from MyStatsModule.provideMyStatsRepository; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideMyStatsRepositoryFactory
    implements Factory<IMyStatsRepository> {
  private final MyStatsModule module;

  private final Provider<MyStatsNetwork> networkProvider;

  /**
   * Resolved after the network provider on each call, so any side effects of obtaining the network
   * happen first.
   */
  private final Provider<IMyStatsCache> cacheProvider;

  public MyStatsModule_ProvideMyStatsRepositoryFactory(MyStatsModule module,
      Provider<MyStatsNetwork> networkProvider,
      Provider<IMyStatsCache> cacheProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IMyStatsRepository get() {
    return provideInstance(module, networkProvider, cacheProvider);
  }

  public static IMyStatsRepository provideInstance(MyStatsModule module,
      Provider<MyStatsNetwork> networkProvider,
      Provider<IMyStatsCache> cacheProvider) {
    // Each get() calls the module again; whether that yields a new repository is decided by
    // provideMyStatsRepository and the scope of the two bindings.
    return proxyProvideMyStatsRepository(module, networkProvider.get(), cacheProvider.get());
  }

  public static MyStatsModule_ProvideMyStatsRepositoryFactory create(MyStatsModule module,
      Provider<MyStatsNetwork> networkProvider,
      Provider<IMyStatsCache> cacheProvider) {
    return new MyStatsModule_ProvideMyStatsRepositoryFactory(module, networkProvider, cacheProvider);
  }

  public static IMyStatsRepository proxyProvideMyStatsRepository(MyStatsModule instance,
      MyStatsNetwork network,
      IMyStatsCache cache) {
    // A null from the module becomes a NullPointerException with this message at resolution time.
    return Preconditions.checkNotNull(instance.provideMyStatsRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
