/*
 * Injects the two dependencies of FragmentCreateGoal by taking one value from each provider and
 * writing it straight into the fragment's fields, which therefore cannot be private. The static
 * inject methods each set a single field and can be called on their own.
 */
package com.melsario.myzoneble.features.challenges.create.goal;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateGoal_MembersInjector implements MembersInjector<FragmentCreateGoal> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public FragmentCreateGoal_MembersInjector(Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  public static MembersInjector<FragmentCreateGoal> create(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new FragmentCreateGoal_MembersInjector(viewModelProvider, dateTimeProvider);
  }

  @Override
  public void injectMembers(FragmentCreateGoal instance) {
    // Each call asks the providers afresh; whether that yields a new object or a shared one
    // depends on how the binding is scoped. The view model is set before the date-time provider.
    injectViewModel(instance, viewModelProvider.get());
    injectDateTimeProvider(instance, dateTimeProvider.get());
  }

  public static void injectViewModel(FragmentCreateGoal instance,
      ICreateChallengeViewModel viewModel) {
    // Assigned as given, with no null check.
    instance.viewModel = viewModel;
  }

  public static void injectDateTimeProvider(FragmentCreateGoal instance,
      DateTimeProvider dateTimeProvider) {
    instance.dateTimeProvider = dateTimeProvider;
  }
}
