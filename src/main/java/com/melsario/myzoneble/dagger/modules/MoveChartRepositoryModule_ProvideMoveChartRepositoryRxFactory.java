/*
 * Produces an IMoveChartRepositoryRx from an IMoveChartRepository by way of
 * MoveChartRepositoryModule.provideMoveChartRepositoryRx. get() goes to provideInstance, which
 * resolves the repository, and then to proxyProvideMoveChartRepositoryRx for the module call and
 * null check, with no result kept between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepositoryRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory implements Factory<IMoveChartRepositoryRx> {
  private final MoveChartRepositoryModule module;

  /**
   * Held unresolved, so the underlying repository and its own dependencies are only requested when
   * get() runs.
   */
  private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

  public MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory(
      MoveChartRepositoryModule module,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    this.module = module;
    this.moveChartRepositoryProvider = moveChartRepositoryProvider;
  }

  @Override
  public IMoveChartRepositoryRx get() {
    return provideInstance(module, moveChartRepositoryProvider);
  }

  public static IMoveChartRepositoryRx provideInstance(MoveChartRepositoryModule module,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    // The repository is fetched anew on each call; whether that yields the same instance each time
    // depends on the provider passed to create.
    return proxyProvideMoveChartRepositoryRx(module, moveChartRepositoryProvider.get());
  }

  public static MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory create(
      MoveChartRepositoryModule module,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    return new MoveChartRepositoryModule_ProvideMoveChartRepositoryRxFactory(module, moveChartRepositoryProvider);
  }

  public static IMoveChartRepositoryRx proxyProvideMoveChartRepositoryRx(
      MoveChartRepositoryModule instance, IMoveChartRepository iMoveChartRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMoveChartRepositoryRx(iMoveChartRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
