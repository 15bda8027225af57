/*
 * Supplies a ResultsUploadedLiveData by calling the ScalesQRResultsModule's
 * provideResultsUploadedLiveData each time get() runs. The call goes through provideInstance and
 * the proxy method, which rejects null. Only the module reference is kept as state.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales_qr.live_data.ResultsUploadedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory implements Factory<ResultsUploadedLiveData> {
  private final ScalesQRResultsModule module;
  public ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory(ScalesQRResultsModule module) {
    this.module = module;
  }

  @Override
  public ResultsUploadedLiveData get() {
    return provideInstance(module);
  }

  public static ResultsUploadedLiveData provideInstance(ScalesQRResultsModule module) {
    return proxyProvideResultsUploadedLiveData(module);
  }

  public static ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory create(
      ScalesQRResultsModule module) {
    return new ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory(module);
  }

  public static ResultsUploadedLiveData proxyProvideResultsUploadedLiveData(
      ScalesQRResultsModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. The factory itself never caches the result.
    return Preconditions.checkNotNull(instance.provideResultsUploadedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
