/*
 * Injects the view model, date-time provider and photo picker into
 * FragmentCreateChallengeIndividual. It holds its own three providers but writes the fields
 * through the static setters of FragmentCreateChallenge_MembersInjector. That compiles only
 * because the individual fragment is a FragmentCreateChallenge, and the fields it sets are the
 * ones declared there.
 */
package com.melsario.myzoneble.features.challenges.create.init;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallengeIndividual_MembersInjector implements MembersInjector<FragmentCreateChallengeIndividual> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentCreateChallengeIndividual_MembersInjector(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentCreateChallengeIndividual> create(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentCreateChallengeIndividual_MembersInjector(viewModelProvider, dateTimeProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallengeIndividual instance) {
    // Each call takes one value from each provider, in the order view model, date-time provider,
    // photo picker. Each setter assigns its value without checking it.
    FragmentCreateChallenge_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    FragmentCreateChallenge_MembersInjector.injectDateTimeProvider(instance, dateTimeProvider.get());
    FragmentCreateChallenge_MembersInjector.injectPhotoPicker(instance, photoPickerProvider.get());
  }
}
