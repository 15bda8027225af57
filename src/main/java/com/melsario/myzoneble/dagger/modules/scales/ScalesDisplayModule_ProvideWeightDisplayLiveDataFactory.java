/*
 * Supplies the WeightDisplayLiveData by calling ScalesDisplayModule.provideWeightDisplayLiveData,
 * which takes no other dependencies. The path runs get() to provideInstance to
 * proxyProvideWeightDisplayLiveData, where null is rejected. This is what the display view-model
 * factory's first provider resolves to.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.WeightDisplayLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory implements Factory<WeightDisplayLiveData> {
  private final ScalesDisplayModule module;

  public ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory(ScalesDisplayModule module) {
    this.module = module;
  }

  @Override
  public WeightDisplayLiveData get() {
    return provideInstance(module);
  }

  public static WeightDisplayLiveData provideInstance(ScalesDisplayModule module) {
    return proxyProvideWeightDisplayLiveData(module);
  }

  public static ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory create(
      ScalesDisplayModule module) {
    return new ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory(module);
  }

  public static WeightDisplayLiveData proxyProvideWeightDisplayLiveData(
      ScalesDisplayModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideWeightDisplayLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
