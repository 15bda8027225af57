/*
 * Turns a tile focus saver into a dialog focus repository. get() resolves the saver through its
 * Provider inside provideInstance. proxyProvideDialogFocusRepo then calls the module and refuses a
 * null result. Callers that already hold a saver can use the static methods and skip the Provider
 * step.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver;
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDialogFocusRepository from FragmentWorkoutFocusModule.provideDialogFocusRepo; each
 * get() asks the providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory
    implements Factory<IDialogFocusRepository> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Whether two get() calls see the same saver depends on this Provider, not on this class.
   */
  private final Provider<ITileFocusSaver> saverProvider;

  public FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory(FragmentWorkoutFocusModule module,
      Provider<ITileFocusSaver> saverProvider) {
    this.module = module;
    this.saverProvider = saverProvider;
  }

  @Override
  public IDialogFocusRepository get() {
    return provideInstance(module, saverProvider);
  }

  public static IDialogFocusRepository provideInstance(FragmentWorkoutFocusModule module,
      Provider<ITileFocusSaver> saverProvider) {
    return proxyProvideDialogFocusRepo(module, saverProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory create(FragmentWorkoutFocusModule module,
      Provider<ITileFocusSaver> saverProvider) {
    return new FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory(module, saverProvider);
  }

  public static IDialogFocusRepository proxyProvideDialogFocusRepo(FragmentWorkoutFocusModule instance,
      ITileFocusSaver saver) {
    // A null from provideDialogFocusRepo becomes a NullPointerException here instead of a null
    // repository.
    return Preconditions.checkNotNull(instance.provideDialogFocusRepo(saver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
