/*
 * Assembles an IDialogFocusViewModel from a WorkoutFocusLiveData and an IDialogFocusRepository. It
 * joins the outputs of the focus live data factory and the dialog focus repo factory in this
 * package. get resolves both providers and passes their values to the module's
 * provideDialogFocusViewModel, and the result is checked for null before it is returned. Since the
 * live data arrives through a provider, whether the view model shares one live data with other
 * consumers depends on how that provider is bound, not on this factory.
 */
package com.melsario.myzoneble.dagger.modules.fragment_workout_focus;

import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData;
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository;
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory implements Factory<IDialogFocusViewModel> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Supplies the focus live data, which is read once per get.
   */
  private final Provider<WorkoutFocusLiveData> focusLiveDataProvider;

  private final Provider<IDialogFocusRepository> repoProvider;

  public FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory(
      FragmentWorkoutFocusModule module, Provider<WorkoutFocusLiveData> focusLiveDataProvider,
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
    // Left-to-right evaluation fetches the live data before the repository, and both exist before
    // the module method is entered.
    return proxyProvideDialogFocusViewModel(module, focusLiveDataProvider.get(), repoProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory create(
      FragmentWorkoutFocusModule module, Provider<WorkoutFocusLiveData> focusLiveDataProvider,
      Provider<IDialogFocusRepository> repoProvider) {
    return new FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory(module, focusLiveDataProvider, repoProvider);
  }

  public static IDialogFocusViewModel proxyProvideDialogFocusViewModel(
      FragmentWorkoutFocusModule instance, WorkoutFocusLiveData focusLiveData,
      IDialogFocusRepository repository) {
    // A null view model from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDialogFocusViewModel(focusLiveData, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
