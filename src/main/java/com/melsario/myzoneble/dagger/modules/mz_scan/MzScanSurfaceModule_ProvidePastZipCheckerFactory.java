/*
 * Produces the IMzScanZipCacheChecker by calling providePastZipChecker on the held module. It
 * needs no other inputs, and the proxy rejects null. The repo factory consumes this type through
 * its checker provider.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanSurfaceModule_ProvidePastZipCheckerFactory implements Factory<IMzScanZipCacheChecker> {
  private final MzScanSurfaceModule module;

  public MzScanSurfaceModule_ProvidePastZipCheckerFactory(MzScanSurfaceModule module) {
    this.module = module;
  }

  @Override
  public IMzScanZipCacheChecker get() {
    return provideInstance(module);
  }

  public static IMzScanZipCacheChecker provideInstance(MzScanSurfaceModule module) {
    return proxyProvidePastZipChecker(module);
  }

  public static MzScanSurfaceModule_ProvidePastZipCheckerFactory create(MzScanSurfaceModule module) {
    return new MzScanSurfaceModule_ProvidePastZipCheckerFactory(module);
  }

  public static IMzScanZipCacheChecker proxyProvidePastZipChecker(MzScanSurfaceModule instance) {
    // A null checker throws NullPointerException here rather than being passed into the repo.
    return Preconditions.checkNotNull(instance.providePastZipChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
