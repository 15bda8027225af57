/*
 * Supplies a ShowResultsViewLiveData by calling the ScalesQRResultsModule's
 * provideShowResultsViewLiveData each time get() runs. get() forwards to provideInstance and then
 * to the proxy method, which rejects null. The factory keeps only the module, since no
 * dependencies are needed.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory implements Factory<ShowResultsViewLiveData> {
  private final ScalesQRResultsModule module;
  public ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory(ScalesQRResultsModule module) {
    this.module = module;
  }

  @Override
  public ShowResultsViewLiveData get() {
    return provideInstance(module);
  }

  public static ShowResultsViewLiveData provideInstance(ScalesQRResultsModule module) {
    return proxyProvideShowResultsViewLiveData(module);
  }

  public static ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory create(
      ScalesQRResultsModule module) {
    return new ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory(module);
  }

  public static ShowResultsViewLiveData proxyProvideShowResultsViewLiveData(
      ScalesQRResultsModule instance) {
    // A null from the module raises a NullPointerException with this message. Each get() calls the
    // module again, so any sharing of one instance is decided by the module or the binding.
    return Preconditions.checkNotNull(instance.provideShowResultsViewLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
