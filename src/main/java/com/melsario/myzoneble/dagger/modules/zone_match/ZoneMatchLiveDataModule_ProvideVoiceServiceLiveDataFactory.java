/*
 * Provides VoiceLiveData through the module's provideVoiceServiceLiveData. The factory holds no
 * state beyond the module; every get passes through provideInstance to the proxy that checks for
 * null.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.live_data.VoiceLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory implements Factory<VoiceLiveData> {
  private final ZoneMatchLiveDataModule module;

  public ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory(ZoneMatchLiveDataModule module) {
    this.module = module;
  }

  @Override
  public VoiceLiveData get() {
    return provideInstance(module);
  }

  /**
   * Static, so a caller that already holds the module can get the value without building a factory
   * instance.
   */
  public static VoiceLiveData provideInstance(ZoneMatchLiveDataModule module) {
    return proxyProvideVoiceServiceLiveData(module);
  }

  public static ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory create(
      ZoneMatchLiveDataModule module) {
    return new ZoneMatchLiveDataModule_ProvideVoiceServiceLiveDataFactory(module);
  }

  public static VoiceLiveData proxyProvideVoiceServiceLiveData(ZoneMatchLiveDataModule instance) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVoiceServiceLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
