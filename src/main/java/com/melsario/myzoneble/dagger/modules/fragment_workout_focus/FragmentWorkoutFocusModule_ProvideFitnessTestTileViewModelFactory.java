/*
 * Provides an IFitnessTestTileValueViewModel by passing a FitnessTestCurrentValueLiveData, taken
 * from its provider, to the module's provideFitnessTestTileViewModel. Unlike the other
 * focus-module factories shown, its input is not built by another factory in this package, so it
 * depends only on whatever binding the graph has for that live data. The call path is get, then
 * provideInstance, then the proxy method, and no instance is kept between calls.
 */
package com.melsario.myzoneble.dagger.modules.fragment_workout_focus;

import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;
import com.melsario.myzoneble.features.fitness_test.view_model.IFitnessTestTileValueViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentWorkoutFocusModule_ProvideFitnessTestTileViewModelFactory implements Factory<IFitnessTestTileValueViewModel> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Provider for the current-value live data that the view model is built from. It is held rather
   * than resolved, so a value is fetched on each get.
   */
  private final Provider<FitnessTestCurrentValueLiveData> currentValueLiveDataProvider;

  public FragmentWorkoutFocusModule_ProvideFitnessTestTileViewModelFactory(
      FragmentWorkoutFocusModule module,
      Provider<FitnessTestCurrentValueLiveData> currentValueLiveDataProvider) {
    this.module = module;
    this.currentValueLiveDataProvider = currentValueLiveDataProvider;
  }

  @Override
  public IFitnessTestTileValueViewModel get() {
    return provideInstance(module, currentValueLiveDataProvider);
  }

  public static IFitnessTestTileValueViewModel provideInstance(FragmentWorkoutFocusModule module,
      Provider<FitnessTestCurrentValueLiveData> currentValueLiveDataProvider) {
    return proxyProvideFitnessTestTileViewModel(module, currentValueLiveDataProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideFitnessTestTileViewModelFactory create(
      FragmentWorkoutFocusModule module,
      Provider<FitnessTestCurrentValueLiveData> currentValueLiveDataProvider) {
    return new FragmentWorkoutFocusModule_ProvideFitnessTestTileViewModelFactory(module, currentValueLiveDataProvider);
  }

  public static IFitnessTestTileValueViewModel proxyProvideFitnessTestTileViewModel(
      FragmentWorkoutFocusModule instance,
      FitnessTestCurrentValueLiveData currentValueLiveData) {
    // Guards against a null view model by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFitnessTestTileViewModel(currentValueLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
