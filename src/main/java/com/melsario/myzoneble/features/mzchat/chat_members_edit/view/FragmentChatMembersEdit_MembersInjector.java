/*
 * Sets the viewModel field of a FragmentChatMembersEdit from a Dagger provider when injectMembers
 * is called.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.view;

import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.IEditChatMembersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChatMembersEdit_MembersInjector implements MembersInjector<FragmentChatMembersEdit> {
  private final Provider<IEditChatMembersViewModel> viewModelProvider;

  public FragmentChatMembersEdit_MembersInjector(
      Provider<IEditChatMembersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentChatMembersEdit> create(
      Provider<IEditChatMembersViewModel> viewModelProvider) {
    return new FragmentChatMembersEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentChatMembersEdit instance) {
    // Calls get() on every injection, so the fragment receives whatever the provider yields at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentChatMembersEdit instance,
      IEditChatMembersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
