/*
 * Keeps the view-model provider given to the constructor or to create. injectMembers asks it for a
 * value on each call and writes that value into the view through injectViewModel, which can also
 * be called on its own.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.view;

import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a SpotifyOAuthView from its provider on each injection.
 */
public final class SpotifyOAuthView_MembersInjector implements MembersInjector<SpotifyOAuthView> {
  private final Provider<ISpotifyZoneMatchViewModel> viewModelProvider;

  public SpotifyOAuthView_MembersInjector(Provider<ISpotifyZoneMatchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SpotifyOAuthView> create(Provider<ISpotifyZoneMatchViewModel> viewModelProvider) {
    return new SpotifyOAuthView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SpotifyOAuthView instance) {
    // Whether views share one view model depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SpotifyOAuthView instance,
      ISpotifyZoneMatchViewModel viewModel) {
    // The value is assigned as given, with no null check.
    instance.viewModel = viewModel;
  }
}
