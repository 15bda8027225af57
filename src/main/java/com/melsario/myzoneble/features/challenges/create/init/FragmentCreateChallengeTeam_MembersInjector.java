/*
 * Injects the view model, date-time provider and photo picker into FragmentCreateChallengeTeam. It
 * keeps its own providers but delegates each assignment to the static setters of
 * FragmentCreateChallenge_MembersInjector. That compiles only because the team fragment is a
 * FragmentCreateChallenge, so the fields it fills are the ones declared on that type.
 */
package com.melsario.myzoneble.features.challenges.create.init;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallengeTeam_MembersInjector implements MembersInjector<FragmentCreateChallengeTeam> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentCreateChallengeTeam_MembersInjector(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentCreateChallengeTeam> create(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentCreateChallengeTeam_MembersInjector(viewModelProvider, dateTimeProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallengeTeam instance) {
    FragmentCreateChallenge_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    FragmentCreateChallenge_MembersInjector.injectDateTimeProvider(instance, dateTimeProvider.get());
    // One value per provider is fetched on each call, in the order view model, date-time provider,
    // photo picker. The setters assign the values without checks.
    FragmentCreateChallenge_MembersInjector.injectPhotoPicker(instance, photoPickerProvider.get());
  }
}
