/*
 * Builds the fragment workout focus view model from three inputs: workout focus live data, the
 * fragment workout focus repository and a dialog tutorial manager. get() defers to
 * provideInstance, which resolves the three Providers in that order. It then calls
 * proxyProvideFramentViewModel, where the module builds the view model and a null result is
 * refused. The live data type is the same one the dialog focus view model factory takes, and any
 * sharing between them rests on the Providers wired in.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData;
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository;
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFragmentWorkoutFocusViewModel from FragmentWorkoutFocusModule.provideFramentViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideFramentViewModelFactory
    implements Factory<IFragmentWorkoutFocusViewModel> {
  /**
   * Holds provideFramentViewModel. It is stored without a null check, so problems appear only on
   * get().
   */
  private final FragmentWorkoutFocusModule module;

  private final Provider<WorkoutFocusLiveData> focusLiveDataProvider;

  private final Provider<IFragmentWorkoutFocusRepository> repoProvider;

  /**
   * Supplies the IDialogTutorialManager, which is the third and last argument to the module
   * method.
   */
  private final Provider<IDialogTutorialManager> dialogManagerProvider;

  public FragmentWorkoutFocusModule_ProvideFramentViewModelFactory(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IFragmentWorkoutFocusRepository> repoProvider,
      Provider<IDialogTutorialManager> dialogManagerProvider) {
    this.module = module;
    this.focusLiveDataProvider = focusLiveDataProvider;
    this.repoProvider = repoProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public IFragmentWorkoutFocusViewModel get() {
    return provideInstance(module, focusLiveDataProvider, repoProvider, dialogManagerProvider);
  }

  public static IFragmentWorkoutFocusViewModel provideInstance(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IFragmentWorkoutFocusRepository> repoProvider,
      Provider<IDialogTutorialManager> dialogManagerProvider) {
    // Arguments are resolved left to right. For example, if repoProvider throws,
    // focusLiveDataProvider has already been asked but dialogManagerProvider never is.
    return proxyProvideFramentViewModel(module, focusLiveDataProvider.get(), repoProvider.get(), dialogManagerProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideFramentViewModelFactory create(FragmentWorkoutFocusModule module,
      Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IFragmentWorkoutFocusRepository> repoProvider,
      Provider<IDialogTutorialManager> dialogManagerProvider) {
    return new FragmentWorkoutFocusModule_ProvideFramentViewModelFactory(module, focusLiveDataProvider, repoProvider, dialogManagerProvider);
  }

  public static IFragmentWorkoutFocusViewModel proxyProvideFramentViewModel(FragmentWorkoutFocusModule instance,
      WorkoutFocusLiveData focusLiveData,
      IFragmentWorkoutFocusRepository repo,
      IDialogTutorialManager dialogManager) {
    // A null from the module method throws a NullPointerException, so the caller never holds a
    // null view model.
    return Preconditions.checkNotNull(instance.provideFramentViewModel(focusLiveData, repo, dialogManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
