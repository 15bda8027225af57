/*
 * Supplies an ISelectMoveNameViewModel that MoveNameModule makes from an IActivityNamesRepository
 * and an RxSchedulerProvider, taking the same two inputs as the manage-names view model factory in
 * this package. get() defers to provideInstance, which resolves both providers and calls
 * proxyProvideSelectActivityViewModel. There the module builds the view model and a null result is
 * rejected. The factory keeps no instance, so each get() yields whatever the module returns on
 * that call.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository;
import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.ISelectMoveNameViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveNameModule_ProvideSelectActivityViewModelFactory
    implements Factory<ISelectMoveNameViewModel> {

  private final MoveNameModule module;

  /**
   * Kept as a Provider, so building this factory does not build the repository.
   */
  private final Provider<IActivityNamesRepository> activityNamesRepositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MoveNameModule_ProvideSelectActivityViewModelFactory(MoveNameModule module,
      Provider<IActivityNamesRepository> activityNamesRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.activityNamesRepositoryProvider = activityNamesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISelectMoveNameViewModel get() {
    return provideInstance(module, activityNamesRepositoryProvider, schedulerProvider);
  }

  public static ISelectMoveNameViewModel provideInstance(MoveNameModule module,
      Provider<IActivityNamesRepository> activityNamesRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The repository is resolved before the scheduler, and both before the module runs. If the
    // repository provider throws, the scheduler provider is never touched.
    return proxyProvideSelectActivityViewModel(module, activityNamesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MoveNameModule_ProvideSelectActivityViewModelFactory create(MoveNameModule module,
      Provider<IActivityNamesRepository> activityNamesRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MoveNameModule_ProvideSelectActivityViewModelFactory(module, activityNamesRepositoryProvider, schedulerProvider);
  }

  public static ISelectMoveNameViewModel proxyProvideSelectActivityViewModel(MoveNameModule instance,
      IActivityNamesRepository activityNamesRepository,
      RxSchedulerProvider schedulerProvider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectActivityViewModel(activityNamesRepository, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
