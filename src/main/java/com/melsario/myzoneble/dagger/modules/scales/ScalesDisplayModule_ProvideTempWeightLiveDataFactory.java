/*
 * Supplies the ScaleOutputTemporaryWeightLiveData by calling
 * ScalesDisplayModule.provideTempWeightLiveData, which takes no other dependencies. The call runs
 * get(), then provideInstance, then proxyProvideTempWeightLiveData, and the last step rejects a
 * null result. Each get() calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesDisplayModule_ProvideTempWeightLiveDataFactory implements Factory<ScaleOutputTemporaryWeightLiveData> {
  private final ScalesDisplayModule module;

  public ScalesDisplayModule_ProvideTempWeightLiveDataFactory(ScalesDisplayModule module) {
    this.module = module;
  }

  @Override
  public ScaleOutputTemporaryWeightLiveData get() {
    return provideInstance(module);
  }

  public static ScaleOutputTemporaryWeightLiveData provideInstance(ScalesDisplayModule module) {
    return proxyProvideTempWeightLiveData(module);
  }

  public static ScalesDisplayModule_ProvideTempWeightLiveDataFactory create(
      ScalesDisplayModule module) {
    return new ScalesDisplayModule_ProvideTempWeightLiveDataFactory(module);
  }

  public static ScaleOutputTemporaryWeightLiveData proxyProvideTempWeightLiveData(
      ScalesDisplayModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown, so both the
    // connector and the display view model can assume non-null live data.
    return Preconditions.checkNotNull(instance.provideTempWeightLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
