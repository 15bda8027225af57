/*
 * Produces an IVoiceServiceViewModel for a Dagger graph by resolving VoiceLiveData from a Provider
 * and passing it to the module's provideVoiceServiceViewModel. The flow runs from get through
 * provideInstance, which calls the provider, and on to the proxy, which calls the module and
 * checks the result for null. The module and the provider are the only state, and neither changes
 * after construction.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.live_data.VoiceLiveData;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory implements Factory<IVoiceServiceViewModel> {
  private final ZoneMatchVMModule module;

  /**
   * Resolved fresh on every get and never stored.
   */
  private final Provider<VoiceLiveData> voiceSeviceDataLiveDataProvider;

  public ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory(ZoneMatchVMModule module,
      Provider<VoiceLiveData> voiceSeviceDataLiveDataProvider) {
    this.module = module;
    this.voiceSeviceDataLiveDataProvider = voiceSeviceDataLiveDataProvider;
  }

  @Override
  public IVoiceServiceViewModel get() {
    return provideInstance(module, voiceSeviceDataLiveDataProvider);
  }

  public static IVoiceServiceViewModel provideInstance(ZoneMatchVMModule module,
      Provider<VoiceLiveData> voiceSeviceDataLiveDataProvider) {
    // Any failure in voiceSeviceDataLiveDataProvider.get surfaces here, before the module method
    // is reached.
    return proxyProvideVoiceServiceViewModel(module, voiceSeviceDataLiveDataProvider.get());
  }

  public static ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory create(
      ZoneMatchVMModule module,
      Provider<VoiceLiveData> voiceSeviceDataLiveDataProvider) {
    return new ZoneMatchVMModule_ProvideVoiceServiceViewModelFactory(module, voiceSeviceDataLiveDataProvider);
  }

  public static IVoiceServiceViewModel proxyProvideVoiceServiceViewModel(ZoneMatchVMModule instance,
      VoiceLiveData voiceServiceLiveData) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideVoiceServiceViewModel(voiceServiceLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
