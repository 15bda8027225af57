/*
 * Fills the viewModel field of a ZoomMeetingView with an IZoomViewModel. create wraps a provider,
 * and each injectMembers call asks that provider for a value and passes it to the static
 * injectViewModel, which assigns the field directly.
 */
package com.melsario.myzoneble.features.zoom_integration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomMeetingView_MembersInjector implements MembersInjector<ZoomMeetingView> {
  private final Provider<IZoomViewModel> viewModelProvider;

  public ZoomMeetingView_MembersInjector(Provider<IZoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZoomMeetingView> create(Provider<IZoomViewModel> viewModelProvider) {
    return new ZoomMeetingView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZoomMeetingView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZoomMeetingView instance, IZoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
