/*
 * Dagger MembersInjector for VoiceService. It keeps a Provider of IVoiceServiceViewModel; on
 * injectMembers, it asks the provider for an instance and writes it into the service's
 * package-visible field.
 */
package com.melsario.myzoneble;

import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceService_MembersInjector implements MembersInjector<VoiceService> {
  private final Provider<IVoiceServiceViewModel> voiceServiceViewModelProvider;

  public VoiceService_MembersInjector(Provider<IVoiceServiceViewModel> voiceServiceViewModelProvider) {
    this.voiceServiceViewModelProvider = voiceServiceViewModelProvider;
  }

  public static MembersInjector<VoiceService> create(
      Provider<IVoiceServiceViewModel> voiceServiceViewModelProvider) {
    return new VoiceService_MembersInjector(voiceServiceViewModelProvider);
  }

  @Override
  public void injectMembers(VoiceService instance) {
    // Each injection makes a new get() call, so whether services share one view model depends on
    // the provider's scope.
    injectVoiceServiceViewModel(instance, voiceServiceViewModelProvider.get());
  }

  public static void injectVoiceServiceViewModel(VoiceService instance,
      IVoiceServiceViewModel voiceServiceViewModel) {
    instance.voiceServiceViewModel = voiceServiceViewModel;
  }
}
