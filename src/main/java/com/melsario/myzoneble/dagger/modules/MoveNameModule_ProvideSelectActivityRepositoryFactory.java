/*
 * Supplies the IActivityNamesRepository that both move-name view model factories take as input.
 * MoveNameModule builds it from an IUserDetailsProvider, a MoveNamesNetwork and a
 * MoveNamesDataCache. get() forwards the three stored providers to provideInstance, which resolves
 * each and calls proxyProvideSelectActivityRepository, where the module is invoked and the
 * repository null-checked. Nothing is cached in this factory, so each get() asks the module again,
 * and any sharing of instances has to come from outside this factory.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveNameModule_ProvideSelectActivityRepositoryFactory
    implements Factory<IActivityNamesRepository> {

  private final MoveNameModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<MoveNamesNetwork> moveNamesNetworkProvider;

  /**
   * Held unresolved: the cache provider is not called when the factory is built, only when get()
   * runs.
   */
  private final Provider<MoveNamesDataCache> moveNamesDataCacheProvider;

  public MoveNameModule_ProvideSelectActivityRepositoryFactory(MoveNameModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveNamesNetwork> moveNamesNetworkProvider,
      Provider<MoveNamesDataCache> moveNamesDataCacheProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.moveNamesNetworkProvider = moveNamesNetworkProvider;
    this.moveNamesDataCacheProvider = moveNamesDataCacheProvider;
  }

  @Override
  public IActivityNamesRepository get() {
    return provideInstance(module, userDetailsProvider, moveNamesNetworkProvider, moveNamesDataCacheProvider);
  }

  public static IActivityNamesRepository provideInstance(MoveNameModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveNamesNetwork> moveNamesNetworkProvider,
      Provider<MoveNamesDataCache> moveNamesDataCacheProvider) {
    // Resolution order is user details, then network, then data cache, each finished before the
    // module is called. An exception from any provider stops the later ones and the module call.
    return proxyProvideSelectActivityRepository(module, userDetailsProvider.get(), moveNamesNetworkProvider.get(), moveNamesDataCacheProvider.get());
  }

  public static MoveNameModule_ProvideSelectActivityRepositoryFactory create(
      MoveNameModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveNamesNetwork> moveNamesNetworkProvider,
      Provider<MoveNamesDataCache> moveNamesDataCacheProvider) {
    return new MoveNameModule_ProvideSelectActivityRepositoryFactory(module, userDetailsProvider, moveNamesNetworkProvider, moveNamesDataCacheProvider);
  }

  public static IActivityNamesRepository proxyProvideSelectActivityRepository(MoveNameModule instance,
      IUserDetailsProvider userDetailsProvider, MoveNamesNetwork moveNamesNetwork,
      MoveNamesDataCache moveNamesDataCache) {
    // Throws NullPointerException with this message if the module returns null, so a returned
    // repository is never null.
    return Preconditions.checkNotNull(instance.provideSelectActivityRepository(userDetailsProvider, moveNamesNetwork, moveNamesDataCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
