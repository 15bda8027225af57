/*
 * Fills the fitness test fragment's viewModelProvider field from a Dagger Provider. create or the
 * constructor keeps the Provider. Each injectMembers call takes one value from it and passes that
 * value to the static setter, which assigns the field directly.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDetailFitnessTest_MembersInjector implements MembersInjector<FragmentDetailFitnessTest> {
  private final Provider<FitnessTestViewModelProvider> viewModelProvider;

  public FragmentDetailFitnessTest_MembersInjector(
      Provider<FitnessTestViewModelProvider> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentDetailFitnessTest> create(
      Provider<FitnessTestViewModelProvider> viewModelProvider) {
    return new FragmentDetailFitnessTest_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDetailFitnessTest instance) {
    // get is called once per injection, so injecting twice may store a different object, depending
    // on how the Provider is bound.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(FragmentDetailFitnessTest instance,
      FitnessTestViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
