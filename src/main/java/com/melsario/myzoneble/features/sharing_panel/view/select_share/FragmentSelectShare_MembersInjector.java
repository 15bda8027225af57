/*
 * Sets the select-share fragment's view model from a Dagger Provider. injectMembers fetches an
 * instance with get() and passes it to injectSelectShareViewModel, which writes the field
 * directly, so selectShareViewModel must stay non-private.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share;

import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSelectShare_MembersInjector implements MembersInjector<FragmentSelectShare> {
  private final Provider<ISelectShareViewModel> selectShareViewModelProvider;

  public FragmentSelectShare_MembersInjector(
      Provider<ISelectShareViewModel> selectShareViewModelProvider) {
    this.selectShareViewModelProvider = selectShareViewModelProvider;
  }

  public static MembersInjector<FragmentSelectShare> create(
      Provider<ISelectShareViewModel> selectShareViewModelProvider) {
    return new FragmentSelectShare_MembersInjector(selectShareViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSelectShare instance) {
    // get() runs on each injectMembers call. Whether the same view model comes back depends on the
    // scope of the Dagger binding behind the provider.
    injectSelectShareViewModel(instance, selectShareViewModelProvider.get());
  }

  /**
   * Static, so a caller can set the view model directly without going through a Provider.
   */
  public static void injectSelectShareViewModel(FragmentSelectShare instance,
      ISelectShareViewModel selectShareViewModel) {
    instance.selectShareViewModel = selectShareViewModel;
  }
}
