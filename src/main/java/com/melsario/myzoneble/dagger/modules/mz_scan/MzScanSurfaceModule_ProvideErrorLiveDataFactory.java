/*
 * Produces MzScanErrorLiveData objects by calling provideErrorLiveData on the held
 * MzScanSurfaceModule. The path runs from get through provideInstance to the proxy method, which
 * rejects a null result. This class keeps no cached instance, so each get asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvideErrorLiveDataFactory implements Factory<MzScanErrorLiveData> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvideErrorLiveDataFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public MzScanErrorLiveData get() {
    return provideInstance(module);
  }

  public static MzScanErrorLiveData provideInstance(MzScanSurfaceModule module) {
    return proxyProvideErrorLiveData(module);
  }

  public static MzScanSurfaceModule_ProvideErrorLiveDataFactory create(MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvideErrorLiveDataFactory(module);
  }

  public static MzScanErrorLiveData proxyProvideErrorLiveData(MzScanSurfaceModule instance) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideErrorLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
