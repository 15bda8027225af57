/*
 * Sets two fields of a FragmentChatMembersList, its viewModel and its navigationDataViewModel,
 * from two Dagger providers when injectMembers is called. The static inject methods each assign
 * one field directly and can be used on their own without a provider.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view;

import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.IChatMembersViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChatMembersList_MembersInjector implements MembersInjector<FragmentChatMembersList> {
  private final Provider<IChatMembersViewModel> viewModelProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentChatMembersList_MembersInjector(Provider<IChatMembersViewModel> viewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentChatMembersList> create(
      Provider<IChatMembersViewModel> viewModelProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentChatMembersList_MembersInjector(viewModelProvider, navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentChatMembersList instance) {
    // Each provider's get() runs once per injection, the screen's view model first and the
    // navigation data view model second.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package for the assignment to
   * compile.
   */
  public static void injectViewModel(FragmentChatMembersList instance,
      IChatMembersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationDataViewModel(FragmentChatMembersList instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
