/*
 * Supplies the ScaleOutputLockedValuesLiveData from
 * ScalesDisplayModule.provideLockedValuesLiveData, which needs no other dependencies. get() passes
 * through provideInstance to proxyProvideLockedValuesLiveData, which rejects null. This is a
 * source for the locked-values providers that the connector, display and results factories take.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesDisplayModule_ProvideLockedValuesLiveDataFactory implements Factory<ScaleOutputLockedValuesLiveData> {
  private final ScalesDisplayModule module;

  public ScalesDisplayModule_ProvideLockedValuesLiveDataFactory(ScalesDisplayModule module) {
    this.module = module;
  }

  @Override
  public ScaleOutputLockedValuesLiveData get() {
    return provideInstance(module);
  }

  public static ScaleOutputLockedValuesLiveData provideInstance(ScalesDisplayModule module) {
    return proxyProvideLockedValuesLiveData(module);
  }

  public static ScalesDisplayModule_ProvideLockedValuesLiveDataFactory create(
      ScalesDisplayModule module) {
    return new ScalesDisplayModule_ProvideLockedValuesLiveDataFactory(module);
  }

  public static ScaleOutputLockedValuesLiveData proxyProvideLockedValuesLiveData(
      ScalesDisplayModule instance) {
    // A null from the module turns into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLockedValuesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
