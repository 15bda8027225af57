/*
 * Produces the MoveChartRetrofitService by resolving a Retrofit instance and passing it to
 * MoveChartRepositoryModule.provideMoveChatService. get() leads through provideInstance to
 * proxyProvideMoveChatService, which calls the module and rejects a null service, keeping nothing
 * between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MoveChartRepositoryModule_ProvideMoveChatServiceFactory implements Factory<MoveChartRetrofitService> {
  private final MoveChartRepositoryModule module;

  /**
   * Kept as a provider, so the Retrofit client is obtained only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MoveChartRepositoryModule_ProvideMoveChatServiceFactory(MoveChartRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoveChartRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MoveChartRetrofitService provideInstance(MoveChartRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    // Each call asks the provider for Retrofit again before the module builds the service.
    return proxyProvideMoveChatService(module, retrofitProvider.get());
  }

  public static MoveChartRepositoryModule_ProvideMoveChatServiceFactory create(
      MoveChartRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new MoveChartRepositoryModule_ProvideMoveChatServiceFactory(module, retrofitProvider);
  }

  public static MoveChartRetrofitService proxyProvideMoveChatService(
      MoveChartRepositoryModule instance, Retrofit retrofit) {
    // Rejects a null service from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoveChatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
