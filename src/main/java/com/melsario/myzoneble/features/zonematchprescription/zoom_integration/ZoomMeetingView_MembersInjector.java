/*
 * Supplies a ZoomMeetingView with its view model: create wraps a Provider, and each injectMembers
 * call takes a value from that provider and passes it to injectViewModel, which assigns the view's
 * package-visible field directly.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomMeetingView_MembersInjector implements MembersInjector<ZoomMeetingView> {
  private final Provider<IZoomViewModel> viewModelProvider;

  public ZoomMeetingView_MembersInjector(Provider<IZoomViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZoomMeetingView> create(
      Provider<IZoomViewModel> viewModelProvider) {
    return new ZoomMeetingView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZoomMeetingView instance) {
    // get is called on every injection, so whether several views share one view model depends on
    // how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZoomMeetingView instance, IZoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
