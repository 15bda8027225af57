/*
 * Gives the on-demand categories fragment its view model. The injector holds a Provider,
 * injectMembers takes one value from it, and the static injectViewModel writes that value into the
 * fragment's viewModel field.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.view;

import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.IOnDemandCategoriesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentOnDemandCategories_MembersInjector implements MembersInjector<FragmentOnDemandCategories> {
  private final Provider<IOnDemandCategoriesViewModel> viewModelProvider;

  public FragmentOnDemandCategories_MembersInjector(
      Provider<IOnDemandCategoriesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentOnDemandCategories> create(
      Provider<IOnDemandCategoriesViewModel> viewModelProvider) {
    return new FragmentOnDemandCategories_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentOnDemandCategories instance) {
    // The provider's get() runs once on each injectMembers call, so whether repeated injections
    // share a view model depends on the provider that was passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentOnDemandCategories instance,
      IOnDemandCategoriesViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private in the fragment.
    instance.viewModel = viewModel;
  }
}
