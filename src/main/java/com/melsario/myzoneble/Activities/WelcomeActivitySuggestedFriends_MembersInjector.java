/*
 * Fills the two @Inject fields of WelcomeActivitySuggestedFriends under Dagger's MembersInjector
 * contract. Each injectMembers call takes the current value from each Provider and assigns it
 * directly to the field. The static inject methods let a caller set a single field on its own.
 */
package com.melsario.myzoneble.Activities;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivitySuggestedFriends_MembersInjector implements MembersInjector<WelcomeActivitySuggestedFriends> {
  private final Provider<IPhotoPicker> photoPickerProvider;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public WelcomeActivitySuggestedFriends_MembersInjector(Provider<IPhotoPicker> photoPickerProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.photoPickerProvider = photoPickerProvider;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  public static MembersInjector<WelcomeActivitySuggestedFriends> create(
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new WelcomeActivitySuggestedFriends_MembersInjector(photoPickerProvider, offlineRequestsProcessorProvider);
  }

  @Override
  public void injectMembers(WelcomeActivitySuggestedFriends instance) {
    // The photo picker is set first, then the offline processor; neither assignment depends on the
    // other.
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectOfflineRequestsProcessor(instance, offlineRequestsProcessorProvider.get());
  }

  public static void injectPhotoPicker(WelcomeActivitySuggestedFriends instance,
      IPhotoPicker photoPicker) {
    // Assigns whatever value is passed, null included.
    instance.photoPicker = photoPicker;
  }

  public static void injectOfflineRequestsProcessor(WelcomeActivitySuggestedFriends instance,
      IOfflineRequestsProcessor offlineRequestsProcessor) {
    // This field has package access, so the direct assignment depends on this class sitting in the
    // activity's package.
    instance.offlineRequestsProcessor = offlineRequestsProcessor;
  }
}
