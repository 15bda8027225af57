/*
 * Dagger members injector that fills the service's package-private viewModel field, taking a value
 * from the provider on each injectMembers call. The static injectViewModel lets a component set
 * the field with an instance it already holds.
 */
package com.melsario.myzoneble;

import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InernetConnectionService_MembersInjector implements MembersInjector<InernetConnectionService> {
  private final Provider<InternetConnectionServiceViewModel> viewModelProvider;

  public InernetConnectionService_MembersInjector(
      Provider<InternetConnectionServiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InernetConnectionService> create(
      Provider<InternetConnectionServiceViewModel> viewModelProvider) {
    return new InernetConnectionService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InernetConnectionService instance) {
    // Whether get returns a shared or a new view model depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InernetConnectionService instance,
      InternetConnectionServiceViewModel viewModel) {
    // This direct field write works only because viewModel is package-private and this class is in
    // the same package.
    instance.viewModel = viewModel;
  }
}
