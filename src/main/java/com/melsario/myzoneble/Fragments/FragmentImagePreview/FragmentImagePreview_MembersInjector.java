/*
 * Implements Dagger's MembersInjector to fill FragmentImagePreview's navigationDataViewModel from
 * a Provider. The field is written directly, which is why it is public on the fragment.
 */
package com.melsario.myzoneble.Fragments.FragmentImagePreview;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentImagePreview_MembersInjector implements MembersInjector<FragmentImagePreview> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentImagePreview_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentImagePreview> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentImagePreview_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentImagePreview instance) {
    // get() is called on every injection, so each instance receives whatever the provider yields
    // at that moment.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(FragmentImagePreview instance,
      INavigationDataViewModel navigationDataViewModel) {
    // This is a plain field assignment, so a null argument is stored as it is.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
