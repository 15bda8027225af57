/*
 * Injects the three dependencies of FragmentCreateChallenge, taking one value from each provider
 * per injection. The static inject methods each write one field directly and are shared: the
 * injectors for the individual and team fragments call them to fill the same inherited fields.
 * Renaming or changing one of these fields therefore affects all three injectors.
 */
package com.melsario.myzoneble.features.challenges.create.init;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallenge_MembersInjector implements MembersInjector<FragmentCreateChallenge> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentCreateChallenge_MembersInjector(Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider, Provider<IPhotoPicker> photoPickerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentCreateChallenge> create(
      Provider<ICreateChallengeViewModel> viewModelProvider,
      Provider<DateTimeProvider> dateTimeProvider, Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentCreateChallenge_MembersInjector(viewModelProvider, dateTimeProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallenge instance) {
    // The order is view model, date-time provider, then photo picker, and each get() runs just
    // before its assignment.
    injectViewModel(instance, viewModelProvider.get());
    injectDateTimeProvider(instance, dateTimeProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectViewModel(FragmentCreateChallenge instance,
      ICreateChallengeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDateTimeProvider(FragmentCreateChallenge instance,
      DateTimeProvider dateTimeProvider) {
    instance.dateTimeProvider = dateTimeProvider;
  }

  public static void injectPhotoPicker(FragmentCreateChallenge instance, IPhotoPicker photoPicker) {
    // Like the other setters, this assigns without a null check, and the field must be visible
    // from this package.
    instance.photoPicker = photoPicker;
  }
}
