/*
 * Supplies the navigationDataViewModel field of a GroupMessageOpener. injectMembers gets a value
 * from the stored Provider and passes it to the static injectNavigationDataViewModel, which
 * assigns the public field.
 */
package com.melsario.myzoneble.features.openers;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMessageOpener_MembersInjector implements MembersInjector<GroupMessageOpener> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public GroupMessageOpener_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<GroupMessageOpener> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new GroupMessageOpener_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(GroupMessageOpener instance) {
    // Each call asks the provider anew, so two injected openers may or may not share one view
    // model, depending on the binding.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(GroupMessageOpener instance,
      INavigationDataViewModel navigationDataViewModel) {
    // Overwrites any earlier value without checks.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
