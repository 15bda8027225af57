/*
 * Supplies a ScaleResultsDisplayListLiveData by calling the module's
 * provideScaleResultsDisplayLiveData each time get() runs. get() forwards to provideInstance,
 * which forwards to the proxy method that calls the module and checks the result for null. The
 * only state kept is the module reference.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory implements Factory<ScaleResultsDisplayListLiveData> {
  private final ScalesQRCodeScannerViewModule module;
  public ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory(
      ScalesQRCodeScannerViewModule module) {
    this.module = module;
  }

  @Override
  public ScaleResultsDisplayListLiveData get() {
    return provideInstance(module);
  }

  public static ScaleResultsDisplayListLiveData provideInstance(
      ScalesQRCodeScannerViewModule module) {
    return proxyProvideScaleResultsDisplayLiveData(module);
  }

  public static ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory create(
      ScalesQRCodeScannerViewModule module) {
    return new ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory(module);
  }

  public static ScaleResultsDisplayListLiveData proxyProvideScaleResultsDisplayLiveData(
      ScalesQRCodeScannerViewModule instance) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message. Because every call reaches the module again, sharing one instance across calls
    // depends on the module or the surrounding binding.
    return Preconditions.checkNotNull(instance.provideScaleResultsDisplayLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
