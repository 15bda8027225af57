/*
 * Supplies the IZoomViewModel by calling ZoomModule.provideViewModel through get(),
 * provideInstance and the static proxy. It needs no other dependencies.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoomModule_ProvideViewModelFactory implements Factory<IZoomViewModel> {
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

  /**
   * Calls the module again on every call, because the factory itself keeps no view model. A null
   * result from the module throws NullPointerException.
   */
  public static IZoomViewModel proxyProvideViewModel(ZoomModule instance) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
