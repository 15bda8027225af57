/*
 * Keeps the view-model provider given to the constructor or to create. injectMembers asks it for a
 * value on each call and writes that value into the fragment through the static injectViewModel.
 * injectViewModel can also set the field directly, with no provider involved.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.view;

import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentCreateSpotifyZoneMatch from its provider on each
 * injection.
 */
public final class FragmentCreateSpotifyZoneMatch_MembersInjector implements MembersInjector<FragmentCreateSpotifyZoneMatch> {
  private final Provider<ISpotifyZoneMatchViewModel> viewModelProvider;

  public FragmentCreateSpotifyZoneMatch_MembersInjector(Provider<ISpotifyZoneMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateSpotifyZoneMatch> create(Provider<ISpotifyZoneMatchViewModel> viewModelProvider) {
    return new FragmentCreateSpotifyZoneMatch_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateSpotifyZoneMatch instance) {
    // Whether two fragments get the same view model depends on how the provider is scoped, not on
    // this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateSpotifyZoneMatch instance,
      ISpotifyZoneMatchViewModel viewModel) {
    // The value is assigned as given, with no null check.
    instance.viewModel = viewModel;
  }
}
