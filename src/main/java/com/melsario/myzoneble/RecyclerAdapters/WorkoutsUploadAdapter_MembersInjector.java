/*
 * Dagger MembersInjector that assigns WorkoutsUploadAdapter's navigationDataViewModel field from a
 * Provider. create wraps the provider in a new injector, and injectMembers asks the provider for a
 * value on each call and hands it to the static injectNavigationDataViewModel.
 */
package com.melsario.myzoneble.RecyclerAdapters;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutsUploadAdapter_MembersInjector implements MembersInjector<WorkoutsUploadAdapter> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public WorkoutsUploadAdapter_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<WorkoutsUploadAdapter> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new WorkoutsUploadAdapter_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(WorkoutsUploadAdapter instance) {
    // A new provider.get() call runs for every adapter injected; whether it returns the same
    // instance each time depends on how the binding is scoped.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(WorkoutsUploadAdapter instance,
      INavigationDataViewModel navigationDataViewModel) {
    // A direct field write, so the adapter field must stay non-private for this to compile.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
