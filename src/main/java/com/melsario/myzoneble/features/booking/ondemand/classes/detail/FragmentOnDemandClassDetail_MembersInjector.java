/*
 * Gives the class detail fragment its view model. injectMembers gets one value from the held
 * Provider and passes it to the static injectViewModel, which assigns the fragment's viewModel
 * field. create builds the same injector as the public constructor.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentOnDemandClassDetail_MembersInjector implements MembersInjector<FragmentOnDemandClassDetail> {
  private final Provider<IOnDemandClassDetailViewModel> viewModelProvider;

  public FragmentOnDemandClassDetail_MembersInjector(
      Provider<IOnDemandClassDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentOnDemandClassDetail> create(
      Provider<IOnDemandClassDetailViewModel> viewModelProvider) {
    return new FragmentOnDemandClassDetail_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentOnDemandClassDetail instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentOnDemandClassDetail instance,
      IOnDemandClassDetailViewModel viewModel) {
    // This is a plain assignment with no null check, so the fragment must not read viewModel
    // before injection has run.
    instance.viewModel = viewModel;
  }
}
