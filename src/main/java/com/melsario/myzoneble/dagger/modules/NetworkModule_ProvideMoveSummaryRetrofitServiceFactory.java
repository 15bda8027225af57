/*
 * Supplies a MoveSummaryDataNetwork by calling NetworkModule.provideMoveSummaryRetrofitService
 * with an IOfflineRequestsProcessor. The returned type is MoveSummaryDataNetwork, even though the
 * method names mention a retrofit service. get() pulls the processor from its provider, passes it
 * to the module and throws NullPointerException if the result is null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoveSummaryRetrofitServiceFactory
    implements Factory<MoveSummaryDataNetwork> {
  private final NetworkModule module;

  /**
   * A Provider rather than an instance, so each get() asks it for the processor again.
   */
  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public NetworkModule_ProvideMoveSummaryRetrofitServiceFactory(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public MoveSummaryDataNetwork get() {
    return provideInstance(module, offlineRequestsProcessorProvider);
  }

  public static MoveSummaryDataNetwork provideInstance(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // The processor is fetched first and the module is called second. An exception from the
    // provider means the module method is never reached.
    return proxyProvideMoveSummaryRetrofitService(module, offlineRequestsProcessorProvider.get());
  }

  public static NetworkModule_ProvideMoveSummaryRetrofitServiceFactory create(
      NetworkModule module, Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new NetworkModule_ProvideMoveSummaryRetrofitServiceFactory(
        module, offlineRequestsProcessorProvider);
  }

  public static MoveSummaryDataNetwork proxyProvideMoveSummaryRetrofitService(
      NetworkModule instance, IOfflineRequestsProcessor offlineRequestsProcessor) {
    // The bound type is MoveSummaryDataNetwork, so consumers must ask for that type to be served
    // by this factory.
    return Preconditions.checkNotNull(
        instance.provideMoveSummaryRetrofitService(offlineRequestsProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
