/*
 * Supplies an MzScanToastLiveData by calling the module's provideToastsLiveData, which takes no
 * other inputs. get() goes through provideInstance to the proxy method, which throws a
 * NullPointerException if the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzScanMessagesModule_ProvideToastsLiveDataFactory implements Factory<MzScanToastLiveData> {
  private final MzScanMessagesModule module;

  public MzScanMessagesModule_ProvideToastsLiveDataFactory(MzScanMessagesModule module) {
    this.module = module;
  }

  @Override
  public MzScanToastLiveData get() {
    return provideInstance(module);
  }

  public static MzScanToastLiveData provideInstance(MzScanMessagesModule module) {
    // No provider is needed because the module method takes no arguments. Nothing is cached, so
    // each call asks the module afresh.
    return proxyProvideToastsLiveData(module);
  }

  public static MzScanMessagesModule_ProvideToastsLiveDataFactory create(MzScanMessagesModule module) {
    return new MzScanMessagesModule_ProvideToastsLiveDataFactory(module);
  }

  public static MzScanToastLiveData proxyProvideToastsLiveData(MzScanMessagesModule instance) {
    return Preconditions.checkNotNull(instance.provideToastsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
