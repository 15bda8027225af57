/*
 * Builds an IMoveDialogViewModel by resolving five dependencies from their Providers and handing
 * them to MoveDialogModule.provideMoveDetailViewModel. The constructor or create stores the module
 * and the providers. get forwards them to provideInstance, which calls get on each provider once.
 * proxyProvideMoveDetailViewModel then calls the module and checks the result for null. Because
 * providers are held rather than values, nothing is resolved until a view model is requested.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.Retrofit.MovesRetrofitService;
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.features.calendar.dialog.IMoveDialogViewModel;
import com.melsario.myzoneble.features.calendar.dialog.MoveChartLiveData;
import com.melsario.myzoneble.features.calendar.dialog.MoveSummaryLiveData;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveDialogModule_ProvideMoveDetailViewModelFactory implements Factory<IMoveDialogViewModel> {
  private final MoveDialogModule module;

  /**
   * Providers are stored instead of resolved objects, so every get resolves them again, and
   * whether that gives new or shared instances depends on how each provider is bound.
   */
  private final Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider;

  private final Provider<MovesRetrofitService> movesRetrofitServiceProvider;

  private final Provider<MoveChartLiveData> moveChartLiveDataProvider;

  private final Provider<MoveSummaryLiveData> moveSummaryLiveDataProvider;

  private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

  public MoveDialogModule_ProvideMoveDetailViewModelFactory(MoveDialogModule module,
      Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider,
      Provider<MovesRetrofitService> movesRetrofitServiceProvider,
      Provider<MoveChartLiveData> moveChartLiveDataProvider,
      Provider<MoveSummaryLiveData> moveSummaryLiveDataProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    this.module = module;
    this.calendar2RetrofitServiceProvider = calendar2RetrofitServiceProvider;
    this.movesRetrofitServiceProvider = movesRetrofitServiceProvider;
    this.moveChartLiveDataProvider = moveChartLiveDataProvider;
    this.moveSummaryLiveDataProvider = moveSummaryLiveDataProvider;
    this.moveChartRepositoryProvider = moveChartRepositoryProvider;
  }

  /**
   * No view model is cached here, so every call builds one through the module again.
   */
  @Override
  public IMoveDialogViewModel get() {
    return provideInstance(module, calendar2RetrofitServiceProvider, movesRetrofitServiceProvider, moveChartLiveDataProvider, moveSummaryLiveDataProvider, moveChartRepositoryProvider);
  }

  public static IMoveDialogViewModel provideInstance(MoveDialogModule module,
      Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider,
      Provider<MovesRetrofitService> movesRetrofitServiceProvider,
      Provider<MoveChartLiveData> moveChartLiveDataProvider,
      Provider<MoveSummaryLiveData> moveSummaryLiveDataProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    // Arguments are evaluated left to right, so the providers resolve in parameter order, from
    // Calendar2RetrofitService through IMoveChartRepository. A provider that throws stops the
    // chain before the module is called.
    return proxyProvideMoveDetailViewModel(module, calendar2RetrofitServiceProvider.get(), movesRetrofitServiceProvider.get(), moveChartLiveDataProvider.get(), moveSummaryLiveDataProvider.get(), moveChartRepositoryProvider.get());
  }

  /**
   * This is a static alternative to the constructor, and both store the same six references
   * without checking them.
   */
  public static MoveDialogModule_ProvideMoveDetailViewModelFactory create(MoveDialogModule module,
      Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider,
      Provider<MovesRetrofitService> movesRetrofitServiceProvider,
      Provider<MoveChartLiveData> moveChartLiveDataProvider,
      Provider<MoveSummaryLiveData> moveSummaryLiveDataProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider) {
    return new MoveDialogModule_ProvideMoveDetailViewModelFactory(module, calendar2RetrofitServiceProvider, movesRetrofitServiceProvider, moveChartLiveDataProvider, moveSummaryLiveDataProvider, moveChartRepositoryProvider);
  }

  /**
   * This public static method can be called with objects that are already resolved, skipping the
   * providers. A null from the module method raises a NullPointerException with the message below
   * rather than handing null to the graph.
   */
  public static IMoveDialogViewModel proxyProvideMoveDetailViewModel(MoveDialogModule instance,
      Calendar2RetrofitService calendar2RetrofitService, MovesRetrofitService movesRetrofitService,
      MoveChartLiveData moveChartLiveData, MoveSummaryLiveData moveSummaryLiveData,
      IMoveChartRepository moveChartRepository) {
    return Preconditions.checkNotNull(
        instance.provideMoveDetailViewModel(calendar2RetrofitService, movesRetrofitService, moveChartLiveData, moveSummaryLiveData, moveChartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
