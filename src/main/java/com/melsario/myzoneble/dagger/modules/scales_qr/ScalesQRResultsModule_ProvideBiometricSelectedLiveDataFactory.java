/*
 * Supplies a BiometricSelectedLiveData by calling the ScalesQRResultsModule's
 * provideBiometricSelectedLiveData on each get(). The call passes through provideInstance to the
 * proxy method, which rejects null. The factory holds only the module, since the provide method
 * needs no dependencies.
 */
package com.melsario.myzoneble.dagger.modules.scales_qr;

import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory implements Factory<BiometricSelectedLiveData> {
  private final ScalesQRResultsModule module;
  public ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory(ScalesQRResultsModule module) {
    this.module = module;
  }

  @Override
  public BiometricSelectedLiveData get() {
    return provideInstance(module);
  }

  public static BiometricSelectedLiveData provideInstance(ScalesQRResultsModule module) {
    return proxyProvideBiometricSelectedLiveData(module);
  }

  public static ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory create(
      ScalesQRResultsModule module) {
    return new ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory(module);
  }

  public static BiometricSelectedLiveData proxyProvideBiometricSelectedLiveData(
      ScalesQRResultsModule instance) {
    // A null from the module throws a NullPointerException with this message. Each call reaches
    // the module again, so any sharing of one instance is decided there or by the binding.
    return Preconditions.checkNotNull(instance.provideBiometricSelectedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
