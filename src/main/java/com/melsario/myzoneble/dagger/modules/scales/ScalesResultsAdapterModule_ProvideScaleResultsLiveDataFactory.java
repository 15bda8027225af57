/*
 * Supplies the ScaleResultsDisplayListLiveData by calling
 * ScalesResultsAdapterModule.provideScaleResultsLiveData, which needs no other dependencies. get()
 * goes through provideInstance to proxyProvideScaleResultsLiveData, and that step rejects null.
 * The results view-model factory takes this type as one of its inputs, through its own provider.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory implements Factory<ScaleResultsDisplayListLiveData> {
  private final ScalesResultsAdapterModule module;

  public ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory(
      ScalesResultsAdapterModule module) {
    this.module = module;
  }

  @Override
  public ScaleResultsDisplayListLiveData get() {
    return provideInstance(module);
  }

  public static ScaleResultsDisplayListLiveData provideInstance(
      ScalesResultsAdapterModule module) {
    return proxyProvideScaleResultsLiveData(module);
  }

  public static ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory create(
      ScalesResultsAdapterModule module) {
    return new ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory(module);
  }

  public static ScaleResultsDisplayListLiveData proxyProvideScaleResultsLiveData(
      ScalesResultsAdapterModule instance) {
    // A null list live data from the module raises a NullPointerException with this message, so
    // the results view model never receives null here.
    return Preconditions.checkNotNull(instance.provideScaleResultsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
