/*
 * Builds the Zoom view model by calling the module's provideViewModel, which takes no
 * dependencies. get(), provideInstance and proxyProvideViewModel each pass the module one step
 * further down.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.IZoomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IZoomViewModel from ZoomModule.provideViewModel; nothing is cached here.
 */
public final class ZoomModule_ProvideViewModelFactory
    implements Factory<IZoomViewModel> {
  /**
   * The only dependency; the same module object serves every get().
   */
  private final ZoomModule module;

  public ZoomModule_ProvideViewModelFactory(ZoomModule module) {
    this.module = module;
  }

  @Override
  public IZoomViewModel get() {
    return provideInstance(module);
  }

  public static IZoomViewModel provideInstance(ZoomModule module) {
    return proxyProvideViewModel(module);
  }

  public static ZoomModule_ProvideViewModelFactory create(ZoomModule module) {
    return new ZoomModule_ProvideViewModelFactory(module);
  }

  public static IZoomViewModel proxyProvideViewModel(ZoomModule instance) {
    // A null return throws NullPointerException with this message, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
