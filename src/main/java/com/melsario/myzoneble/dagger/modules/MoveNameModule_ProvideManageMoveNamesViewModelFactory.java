/*
 * Supplies an IManageMoveNamesViewModel by asking MoveNameModule to build one from an
 * IActivityNamesRepository and an RxSchedulerProvider. get() hands off to the static
 * provideInstance, which resolves both providers and passes the results to
 * proxyProvideManageMoveNamesViewModel. That method null-checks whatever the module returns. The
 * factory keeps no result, so each get() call goes back to the module.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.rename_move.manage_move_names.IManageMoveNamesViewModel;
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveNameModule_ProvideManageMoveNamesViewModelFactory
    implements Factory<IManageMoveNamesViewModel> {

  private final MoveNameModule module;

  private final Provider<IActivityNamesRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MoveNameModule_ProvideManageMoveNamesViewModelFactory(MoveNameModule module,
      Provider<IActivityNamesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IManageMoveNamesViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static IManageMoveNamesViewModel provideInstance(MoveNameModule module,
      Provider<IActivityNamesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The repository provider is resolved before the scheduler provider, because arguments run
    // left to right, and both are resolved before the module runs. If either get() throws, the
    // module method is never called.
    return proxyProvideManageMoveNamesViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static MoveNameModule_ProvideManageMoveNamesViewModelFactory create(
      MoveNameModule module, Provider<IActivityNamesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MoveNameModule_ProvideManageMoveNamesViewModelFactory(module, repositoryProvider, schedulerProvider);
  }

  public static IManageMoveNamesViewModel proxyProvideManageMoveNamesViewModel(
      MoveNameModule instance, IActivityNamesRepository repository,
      RxSchedulerProvider schedulerProvider) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive a null view model.
    return Preconditions.checkNotNull(instance.provideManageMoveNamesViewModel(repository, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
