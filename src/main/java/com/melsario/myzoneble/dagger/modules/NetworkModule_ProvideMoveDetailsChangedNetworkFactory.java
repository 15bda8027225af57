/*
 * Supplies a MoveDetailsChangedNetwork from NetworkModule.provideMoveDetailsChangedNetwork, which
 * takes a MoveDetailsChangedRetrofitService. get() first obtains the service from the stored
 * provider and then passes it to the module method, whose result must be non-null.
 * NetworkModule_ProvideMoveDetailsChangedRetrofitServiceFactory yields that service type, so the
 * two form a chain: the module supplies the service, and the module then builds the network from
 * that service.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.move_details.MoveDetailsChangedRetrofitService;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.MoveDetailsChangedNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoveDetailsChangedNetworkFactory
    implements Factory<MoveDetailsChangedNetwork> {
  private final NetworkModule module;

  /**
   * Kept as a Provider, so the service is requested only when get() runs, and again on each call.
   */
  private final Provider<MoveDetailsChangedRetrofitService>
      moveDetailsChangedRetrofitServiceProvider;

  public NetworkModule_ProvideMoveDetailsChangedNetworkFactory(
      NetworkModule module,
      Provider<MoveDetailsChangedRetrofitService> moveDetailsChangedRetrofitServiceProvider) {
    this.module = module;
    this.moveDetailsChangedRetrofitServiceProvider = moveDetailsChangedRetrofitServiceProvider;
  }

  @Override
  public MoveDetailsChangedNetwork get() {
    return provideInstance(module, moveDetailsChangedRetrofitServiceProvider);
  }

  public static MoveDetailsChangedNetwork provideInstance(
      NetworkModule module,
      Provider<MoveDetailsChangedRetrofitService> moveDetailsChangedRetrofitServiceProvider) {
    // Order matters here: the service is resolved first, and if its provider throws, the module
    // method is never called.
    return proxyProvideMoveDetailsChangedNetwork(
        module, moveDetailsChangedRetrofitServiceProvider.get());
  }

  public static NetworkModule_ProvideMoveDetailsChangedNetworkFactory create(
      NetworkModule module,
      Provider<MoveDetailsChangedRetrofitService> moveDetailsChangedRetrofitServiceProvider) {
    return new NetworkModule_ProvideMoveDetailsChangedNetworkFactory(
        module, moveDetailsChangedRetrofitServiceProvider);
  }

  public static MoveDetailsChangedNetwork proxyProvideMoveDetailsChangedNetwork(
      NetworkModule instance,
      MoveDetailsChangedRetrofitService moveDetailsChangedRetrofitService) {
    return Preconditions.checkNotNull(
        instance.provideMoveDetailsChangedNetwork(moveDetailsChangedRetrofitService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
