/*
 * Sets the vo2MaxViewModel field of a FragmentVO2MaxResult from a Dagger Provider: injectMembers
 * fetches an instance from the provider each time it runs and passes it to the static
 * injectVo2MaxViewModel, which assigns the field directly. The field therefore has to remain
 * accessible from this package and be filled before the fragment uses it.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentVO2MaxResult_MembersInjector implements MembersInjector<FragmentVO2MaxResult> {
  private final Provider<IVO2MaxTestViewModel> vo2MaxViewModelProvider;

  public FragmentVO2MaxResult_MembersInjector(
      Provider<IVO2MaxTestViewModel> vo2MaxViewModelProvider) {
    this.vo2MaxViewModelProvider = vo2MaxViewModelProvider;
  }

  public static MembersInjector<FragmentVO2MaxResult> create(
      Provider<IVO2MaxTestViewModel> vo2MaxViewModelProvider) {
    return new FragmentVO2MaxResult_MembersInjector(vo2MaxViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentVO2MaxResult instance) {
    injectVo2MaxViewModel(instance, vo2MaxViewModelProvider.get());
  }

  public static void injectVo2MaxViewModel(FragmentVO2MaxResult instance,
      IVO2MaxTestViewModel vo2MaxViewModel) {
    instance.vo2MaxViewModel = vo2MaxViewModel;
  }
}
