/*
 * Supplies an InternetMode.Status value for injection by calling MZScanMainModule's
 * provideInternetConnectionStatus on every get(). Nothing is cached here, so each injection point
 * gets what the module returns at that moment, not a value fixed when the factory was built.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.Staticts.InternetMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanMainModule_ProvideInternetConnectionStatusFactory implements Factory<InternetMode.Status> {
  private final MZScanMainModule module;

  public MZScanMainModule_ProvideInternetConnectionStatusFactory(MZScanMainModule module) {
    this.module = module;
  }

  @Override
  public InternetMode.Status get() {
    return provideInstance(module);
  }

  public static InternetMode.Status provideInstance(MZScanMainModule module) {
    return proxyProvideInternetConnectionStatus(module);
  }

  public static MZScanMainModule_ProvideInternetConnectionStatusFactory create(
      MZScanMainModule module) {
    return new MZScanMainModule_ProvideInternetConnectionStatusFactory(module);
  }

  public static InternetMode.Status proxyProvideInternetConnectionStatus(MZScanMainModule instance) {
    // A null status from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInternetConnectionStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
