/*
 * Obtains workout focus live data straight from the module, with no dependencies to resolve.
 * get(), provideInstance and proxyProvideFocusLiveData form one call chain that ends in the module
 * method.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WorkoutFocusLiveData from FragmentWorkoutFocusModule.provideFocusLiveData; nothing is
 * cached here.
 */
public final class FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory
    implements Factory<WorkoutFocusLiveData> {
  /**
   * Not null-checked. A null module surfaces as a NullPointerException when
   * proxyProvideFocusLiveData calls it.
   */
  private final FragmentWorkoutFocusModule module;

  public FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory(FragmentWorkoutFocusModule module) {
    this.module = module;
  }

  @Override
  public WorkoutFocusLiveData get() {
    return provideInstance(module);
  }

  public static WorkoutFocusLiveData provideInstance(FragmentWorkoutFocusModule module) {
    return proxyProvideFocusLiveData(module);
  }

  public static FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory create(FragmentWorkoutFocusModule module) {
    return new FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory(module);
  }

  public static WorkoutFocusLiveData proxyProvideFocusLiveData(FragmentWorkoutFocusModule instance) {
    // If provideFocusLiveData returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFocusLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
