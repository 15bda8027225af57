/*
 * Wraps a tile focus loader into a fragment workout focus repository through the module's
 * provideFragmentEffortRepo. get() resolves the loader in provideInstance, and
 * proxyProvideFragmentEffortRepo calls the module and rejects null. The repository type it returns
 * is one of the inputs that the fragment view model factory in this package requests.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader;
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFragmentWorkoutFocusRepository from
 * FragmentWorkoutFocusModule.provideFragmentEffortRepo; each get() asks the providers again and
 * keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory
    implements Factory<IFragmentWorkoutFocusRepository> {
  private final FragmentWorkoutFocusModule module;

  /**
   * Supplies the ITileFocusLoader for each get(). Whether two calls share a loader depends on this
   * Provider.
   */
  private final Provider<ITileFocusLoader> loaderProvider;

  public FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory(FragmentWorkoutFocusModule module,
      Provider<ITileFocusLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public IFragmentWorkoutFocusRepository get() {
    return provideInstance(module, loaderProvider);
  }

  public static IFragmentWorkoutFocusRepository provideInstance(FragmentWorkoutFocusModule module,
      Provider<ITileFocusLoader> loaderProvider) {
    // The loader is resolved before the module is called, so an exception from loaderProvider
    // means the module method never runs.
    return proxyProvideFragmentEffortRepo(module, loaderProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory create(FragmentWorkoutFocusModule module,
      Provider<ITileFocusLoader> loaderProvider) {
    return new FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory(module, loaderProvider);
  }

  public static IFragmentWorkoutFocusRepository proxyProvideFragmentEffortRepo(FragmentWorkoutFocusModule instance,
      ITileFocusLoader loader) {
    // A null from provideFragmentEffortRepo becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFragmentEffortRepo(loader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
