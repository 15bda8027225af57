/*
 * Fills a DialogSelectFocus's viewModel field from a Dagger Provider of IDialogFocusViewModel. The
 * constructor or create stores the provider, and each injectMembers call asks it for a value and
 * passes that to injectViewModel.
 */
package com.melsario.myzoneble.features.tile_focus.dialogs;

import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogSelectFocus_MembersInjector implements MembersInjector<DialogSelectFocus> {
  private final Provider<IDialogFocusViewModel> viewModelProvider;

  public DialogSelectFocus_MembersInjector(Provider<IDialogFocusViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialogSelectFocus> create(
      Provider<IDialogFocusViewModel> viewModelProvider) {
    return new DialogSelectFocus_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DialogSelectFocus instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null view model is stored as given.
   */
  public static void injectViewModel(
      DialogSelectFocus instance, IDialogFocusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
