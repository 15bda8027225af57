/*
 * Used for a FragmentBeepTestResults that Dagger does not construct. It puts a view model into the
 * fragment's field after the fragment exists. Callers may use the instance method or the static
 * setter.
 */
package com.melsario.myzoneble.features.beep_test.results;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentBeepTestResults from its provider on each
 * injection.
 */
public final class FragmentBeepTestResults_MembersInjector implements MembersInjector<FragmentBeepTestResults> {
  /**
   * Asked again at each injection, so the binding's scope decides whether screens share a view
   * model.
   */
  private final Provider<IBeepTestResultsViewModel> viewModelProvider;

  public FragmentBeepTestResults_MembersInjector(Provider<IBeepTestResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Factory used by a component to wrap its provider in this injector.
   */
  public static MembersInjector<FragmentBeepTestResults> create(Provider<IBeepTestResultsViewModel> viewModelProvider) {
    return new FragmentBeepTestResults_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBeepTestResults instance) {
    // Each call fetches a fresh value from the provider before assigning it.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can assign a view model it already holds. The field must not be private,
   * because it is written directly from this package.
   */
  public static void injectViewModel(FragmentBeepTestResults instance,
      IBeepTestResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
