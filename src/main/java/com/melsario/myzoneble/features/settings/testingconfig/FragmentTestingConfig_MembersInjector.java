/*
 * A Dagger members injector for FragmentTestingConfig that holds one provider and writes the view
 * model it yields into the fragment's field.
 */
package com.melsario.myzoneble.features.settings.testingconfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentTestingConfig from its provider on each
 * injection.
 */
public final class FragmentTestingConfig_MembersInjector implements MembersInjector<FragmentTestingConfig> {
  private final Provider<ITestingConfigViewModel> viewModelProvider;

  public FragmentTestingConfig_MembersInjector(Provider<ITestingConfigViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentTestingConfig> create(Provider<ITestingConfigViewModel> viewModelProvider) {
    return new FragmentTestingConfig_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentTestingConfig instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces its view
    // model with whatever the second get returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentTestingConfig instance,
      ITestingConfigViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
