/*
 * Fills the selectMoveNameViewModel field of a DialogFragmentSelectMoveName for Dagger's
 * MembersInjector contract. create and the constructor only store the Provider. Each injectMembers
 * call takes a view model from it with get() and hands it to injectSelectMoveNameViewModel, which
 * can also be called directly, for example with a hand-made instance.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view;

import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.ISelectMoveNameViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentSelectMoveName_MembersInjector implements MembersInjector<DialogFragmentSelectMoveName> {
  private final Provider<ISelectMoveNameViewModel> selectMoveNameViewModelProvider;

  public DialogFragmentSelectMoveName_MembersInjector(
      Provider<ISelectMoveNameViewModel> selectMoveNameViewModelProvider) {
    this.selectMoveNameViewModelProvider = selectMoveNameViewModelProvider;
  }

  public static MembersInjector<DialogFragmentSelectMoveName> create(
      Provider<ISelectMoveNameViewModel> selectMoveNameViewModelProvider) {
    return new DialogFragmentSelectMoveName_MembersInjector(selectMoveNameViewModelProvider);
  }

  @Override
  public void injectMembers(DialogFragmentSelectMoveName instance) {
    injectSelectMoveNameViewModel(instance, selectMoveNameViewModelProvider.get());
  }

  public static void injectSelectMoveNameViewModel(DialogFragmentSelectMoveName instance,
      ISelectMoveNameViewModel selectMoveNameViewModel) {
    // Direct field assignment, so the field must be visible from this package and cannot be
    // private.
    instance.selectMoveNameViewModel = selectMoveNameViewModel;
  }
}
