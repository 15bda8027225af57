/*
 * Dependency injector for FragmentSamplesUploadStatus. It holds a provider of the navigation data
 * view model and writes the provided value into the fragment's public field. The fragment's
 * initialize step calls inject before it reads the selected workout from that field.
 */
package com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSamplesUploadStatus_MembersInjector implements MembersInjector<FragmentSamplesUploadStatus> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentSamplesUploadStatus_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentSamplesUploadStatus> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentSamplesUploadStatus_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSamplesUploadStatus instance) {
    // Asks the provider for a value on every injection, so whether instances are shared depends on
    // the provider.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(FragmentSamplesUploadStatus instance,
      INavigationDataViewModel navigationDataViewModel) {
    // Plain field assignment, which is why the target field must be public and not final.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
