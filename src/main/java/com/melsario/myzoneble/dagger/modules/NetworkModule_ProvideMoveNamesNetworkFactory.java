/*
 * Supplies a MoveNamesNetwork from NetworkModule.provideMoveNamesNetwork, which takes an
 * IOfflineRequestsProcessor. get() fetches the processor from its provider, then calls the module
 * and rejects a null result with NullPointerException. The chat messages and move summary
 * factories follow the same two-step pattern with the same processor type.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoveNamesNetworkFactory
    implements Factory<MoveNamesNetwork> {
  private final NetworkModule module;

  /**
   * Stored as a Provider, so the processor is requested at each get() rather than at construction.
   */
  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public NetworkModule_ProvideMoveNamesNetworkFactory(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public MoveNamesNetwork get() {
    return provideInstance(module, offlineRequestsProcessorProvider);
  }

  public static MoveNamesNetwork provideInstance(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // The provider's get() runs before the module method, so a failure there stops the call before
    // any MoveNamesNetwork is created.
    return proxyProvideMoveNamesNetwork(module, offlineRequestsProcessorProvider.get());
  }

  public static NetworkModule_ProvideMoveNamesNetworkFactory create(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new NetworkModule_ProvideMoveNamesNetworkFactory(
        module, offlineRequestsProcessorProvider);
  }

  public static MoveNamesNetwork proxyProvideMoveNamesNetwork(
      NetworkModule instance, IOfflineRequestsProcessor offlineRequestsProcessor) {
    return Preconditions.checkNotNull(
        instance.provideMoveNamesNetwork(offlineRequestsProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
