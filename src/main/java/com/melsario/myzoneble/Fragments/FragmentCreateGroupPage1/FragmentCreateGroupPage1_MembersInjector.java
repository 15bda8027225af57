/*
 * Sets the two injected fields of FragmentCreateGroupPage1, the navigation data view model and the
 * photo picker, from providers stored at construction. injectMembers takes one value from each
 * provider per call and assigns the view model first, then the picker. The static setters write
 * the fields directly and can be called on their own.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateGroupPage1_MembersInjector implements MembersInjector<FragmentCreateGroupPage1> {
  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentCreateGroupPage1_MembersInjector(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentCreateGroupPage1> create(
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentCreateGroupPage1_MembersInjector(navigationDataViewModelProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentCreateGroupPage1 instance) {
    // The fragment's initialize calls inject on its component before it reads either field, so
    // both must be assigned by then.
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectNavigationDataViewModel(FragmentCreateGroupPage1 instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }

  public static void injectPhotoPicker(FragmentCreateGroupPage1 instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }
}
