/*
 * Dagger members injector for FragmentFoodshotSummary: it keeps a Provider for the navigation view
 * model and, on each injectMembers call, takes one instance from it and writes it into the
 * fragment's navigationDataViewModel field.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFoodshotSummary_MembersInjector implements MembersInjector<FragmentFoodshotSummary> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentFoodshotSummary_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentFoodshotSummary> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentFoodshotSummary_MembersInjector(navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFoodshotSummary instance) {
    // Provider.get runs on every injection, so whether fragments share an instance depends on how
    // the binding is scoped.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectNavigationDataViewModel(FragmentFoodshotSummary instance,
      INavigationDataViewModel navigationDataViewModel) {
    // This is a direct field write, so the field must stay visible from this package and cannot be
    // private.
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
