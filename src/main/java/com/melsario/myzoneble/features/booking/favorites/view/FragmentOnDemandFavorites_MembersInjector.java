/*
 * Sets the view model field of a FragmentOnDemandFavorites through Dagger's MembersInjector
 * contract. The provider is captured at construction, and injectMembers takes one view model from
 * it and hands it to the static injectViewModel, which writes the field directly.
 */
package com.melsario.myzoneble.features.booking.favorites.view;

import com.melsario.myzoneble.features.booking.favorites.viewmodel.IOnDemandFavoritesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOnDemandFavorites_MembersInjector implements MembersInjector<FragmentOnDemandFavorites> {
  private final Provider<IOnDemandFavoritesViewModel> viewModelProvider;

  public FragmentOnDemandFavorites_MembersInjector(
      Provider<IOnDemandFavoritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentOnDemandFavorites> create(
      Provider<IOnDemandFavoritesViewModel> viewModelProvider) {
    return new FragmentOnDemandFavorites_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentOnDemandFavorites instance) {
    // This calls get() on every injection, so whether fragments share one view model depends on
    // how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentOnDemandFavorites instance,
      IOnDemandFavoritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
