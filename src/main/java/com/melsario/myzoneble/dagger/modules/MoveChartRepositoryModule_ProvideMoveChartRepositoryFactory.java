/*
 * Assembles an IMoveChartRepository from a MoveChartRetrofitService and a MoveChartDao through
 * MoveChartRepositoryModule.provideMoveChartRepository. get() hands both providers to
 * provideInstance, which resolves them and calls proxyProvideMoveChartRepository, where the module
 * builds the repository and a null result is rejected. Nothing is cached here, so repeated get()
 * calls repeat both lookups and the module call.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory implements Factory<IMoveChartRepository> {
  private final MoveChartRepositoryModule module;

  /**
   * Both dependencies are held as providers, so neither the service nor the DAO is created until
   * get() runs.
   */
  private final Provider<MoveChartRetrofitService> moveChartRetrofitServiceProvider;

  private final Provider<MoveChartDao> moveChartDaoProvider;

  public MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory(
      MoveChartRepositoryModule module,
      Provider<MoveChartRetrofitService> moveChartRetrofitServiceProvider,
      Provider<MoveChartDao> moveChartDaoProvider) {
    this.module = module;
    this.moveChartRetrofitServiceProvider = moveChartRetrofitServiceProvider;
    this.moveChartDaoProvider = moveChartDaoProvider;
  }

  @Override
  public IMoveChartRepository get() {
    return provideInstance(module, moveChartRetrofitServiceProvider, moveChartDaoProvider);
  }

  public static IMoveChartRepository provideInstance(MoveChartRepositoryModule module,
      Provider<MoveChartRetrofitService> moveChartRetrofitServiceProvider,
      Provider<MoveChartDao> moveChartDaoProvider) {
    // The service is resolved before the DAO because of left-to-right argument evaluation; if the
    // service provider throws, the DAO is never requested.
    return proxyProvideMoveChartRepository(module, moveChartRetrofitServiceProvider.get(), moveChartDaoProvider.get());
  }

  public static MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory create(
      MoveChartRepositoryModule module,
      Provider<MoveChartRetrofitService> moveChartRetrofitServiceProvider,
      Provider<MoveChartDao> moveChartDaoProvider) {
    return new MoveChartRepositoryModule_ProvideMoveChartRepositoryFactory(module, moveChartRetrofitServiceProvider, moveChartDaoProvider);
  }

  public static IMoveChartRepository proxyProvideMoveChartRepository(
      MoveChartRepositoryModule instance,
      MoveChartRetrofitService moveChartRetrofitService, MoveChartDao moveChartDao) {
    // Throws NullPointerException with this message if the module returns null, so callers can
    // rely on a non-null repository.
    return Preconditions.checkNotNull(instance.provideMoveChartRepository(moveChartRetrofitService, moveChartDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
