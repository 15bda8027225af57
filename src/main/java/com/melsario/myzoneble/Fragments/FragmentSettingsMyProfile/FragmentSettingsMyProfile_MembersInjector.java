/*
 * Sets three dependencies on a FragmentSettingsMyProfile by writing its fields directly: the
 * profile image cache view model, the photo picker and the offline requests processor. The
 * providers passed to the constructor or to create are stored. Each injectMembers call asks every
 * provider for a value once, in that order, and hands the value to the matching static setter.
 * Because the setters assign fields of another class in the same package, those fields cannot be
 * private.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingsMyProfile_MembersInjector implements MembersInjector<FragmentSettingsMyProfile> {
  private final Provider<IProfileImageCacheViewModel> cacheViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  /**
   * Providers are stored as given, and no value is fetched until injectMembers runs.
   */
  public FragmentSettingsMyProfile_MembersInjector(
      Provider<IProfileImageCacheViewModel> cacheViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.cacheViewModelProvider = cacheViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  public static MembersInjector<FragmentSettingsMyProfile> create(
      Provider<IProfileImageCacheViewModel> cacheViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new FragmentSettingsMyProfile_MembersInjector(cacheViewModelProvider, photoPickerProvider, offlineRequestsProcessorProvider);
  }

  @Override
  public void injectMembers(FragmentSettingsMyProfile instance) {
    // get is called on every injection, so whether the fragment receives a shared or a fresh
    // instance depends on each provider.
    injectCacheViewModel(instance, cacheViewModelProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectOfflineRequestsProcessor(instance, offlineRequestsProcessorProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector.
   */
  public static void injectCacheViewModel(FragmentSettingsMyProfile instance,
      IProfileImageCacheViewModel cacheViewModel) {
    instance.cacheViewModel = cacheViewModel;
  }

  public static void injectPhotoPicker(FragmentSettingsMyProfile instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectOfflineRequestsProcessor(FragmentSettingsMyProfile instance,
      IOfflineRequestsProcessor offlineRequestsProcessor) {
    instance.offlineRequestsProcessor = offlineRequestsProcessor;
  }
}
