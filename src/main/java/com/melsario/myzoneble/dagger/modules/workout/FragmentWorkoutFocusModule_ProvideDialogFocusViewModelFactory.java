/*
 * Assembles a dialog focus view model from workout focus live data and a dialog focus repository.
 * get() goes through provideInstance, which asks the live data Provider first and the repository
 * Provider second. It passes both to proxyProvideDialogFocusViewModel, where the module builds the
 * view model and a null result is rejected. Whether the live data is shared with other view models
 * depends only on the Provider supplied here.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData;
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository;
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDialogFocusViewModel from FragmentWorkoutFocusModule.provideDialogFocusViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory
    implements Factory<IDialogFocusViewModel> {
  /**
   * Target of the provideDialogFocusViewModel call. It is stored unchecked, so a null module fails
   * only when get() runs.
   */
  private final FragmentWorkoutFocusModule module;

  private final Provider<WorkoutFocusLiveData> focusLiveDataProvider;

  private final Provider<IDialogFocusRepository> repoProvider;

  public FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IDialogFocusRepository> repoProvider) {
    this.module = module;
    this.focusLiveDataProvider = focusLiveDataProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDialogFocusViewModel get() {
    return provideInstance(module, focusLiveDataProvider, repoProvider);
  }

  public static IDialogFocusViewModel provideInstance(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IDialogFocusRepository> repoProvider) {
    // The order of the two Provider calls matters only on failure: if focusLiveDataProvider
    // throws, repoProvider.get() is never reached.
    return proxyProvideDialogFocusViewModel(module, focusLiveDataProvider.get(), repoProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory create(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IDialogFocusRepository> repoProvider) {
    return new FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory(module, focusLiveDataProvider, repoProvider);
  }

  public static IDialogFocusViewModel proxyProvideDialogFocusViewModel(FragmentWorkoutFocusModule instance,
      WorkoutFocusLiveData focusLiveData,
      IDialogFocusRepository repo) {
    // A null from the module ends in a NullPointerException, never a null view model.
    return Preconditions.checkNotNull(instance.provideDialogFocusViewModel(focusLiveData, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
