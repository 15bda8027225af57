/*
 * Builds the effort-animations view model for a Dagger graph. On each get it pulls a
 * ZoneMatchTileAnimationLiveData from its provider and passes it to the module's
 * provideAnimationsViewModel, then rejects a null result. Because the dependency is kept as a
 * Provider, it is looked up at every get and not when the factory is built.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneMatchVMModule_ProvideAnimationsViewModelFactory implements Factory<IFragmentEffortAnimationsViewModel> {
  private final ZoneMatchVMModule module;

  /**
   * Queried once per get. Whatever it returns at that moment is what the view model receives.
   */
  private final Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider;

  public ZoneMatchVMModule_ProvideAnimationsViewModelFactory(ZoneMatchVMModule module,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider) {
    this.module = module;
    this.animationsLiveDataProvider = animationsLiveDataProvider;
  }

  @Override
  public IFragmentEffortAnimationsViewModel get() {
    return provideInstance(module, animationsLiveDataProvider);
  }

  public static IFragmentEffortAnimationsViewModel provideInstance(ZoneMatchVMModule module,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider) {
    // The provider is resolved before the module method runs. If the provider throws, the module
    // is never called.
    return proxyProvideAnimationsViewModel(module, animationsLiveDataProvider.get());
  }

  public static ZoneMatchVMModule_ProvideAnimationsViewModelFactory create(
      ZoneMatchVMModule module,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider) {
    return new ZoneMatchVMModule_ProvideAnimationsViewModelFactory(module, animationsLiveDataProvider);
  }

  /**
   * Takes an already-resolved live data object, so a caller can bypass the provider and pass the
   * value directly.
   */
  public static IFragmentEffortAnimationsViewModel proxyProvideAnimationsViewModel(
      ZoneMatchVMModule instance, ZoneMatchTileAnimationLiveData animationsLiveData) {
    // A null view model from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAnimationsViewModel(animationsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
