/*
 * Dagger members injector that fills the photoPicker field of FragmentMyStats. injectMembers asks
 * the provider for a value on each call and passes it to the static injectPhotoPicker. Generated
 * component code can also call that static method directly with a value it already holds.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMyStats_MembersInjector implements MembersInjector<FragmentMyStats> {
  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentMyStats_MembersInjector(Provider<IPhotoPicker> photoPickerProvider) {
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentMyStats> create(
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentMyStats_MembersInjector(photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentMyStats instance) {
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectPhotoPicker(FragmentMyStats instance, IPhotoPicker photoPicker) {
    // Writes the field directly, so the field must not be private in FragmentMyStats.
    instance.photoPicker = photoPicker;
  }
}
