/*
 * A Dagger MembersInjector for LiveFeedUploadRunner. It holds a Provider of
 * IOpticalSessionUploader, and injectMembers takes a value from it and assigns it to the runner's
 * opticalSessionUploader field. The static inject method lets the field be set directly, without a
 * Provider.
 */
package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFeedUploadRunner_MembersInjector implements MembersInjector<LiveFeedUploadRunner> {
  private final Provider<IOpticalSessionUploader> opticalSessionUploaderProvider;

  public LiveFeedUploadRunner_MembersInjector(Provider<IOpticalSessionUploader> opticalSessionUploaderProvider) {
    this.opticalSessionUploaderProvider = opticalSessionUploaderProvider;
  }

  public static MembersInjector<LiveFeedUploadRunner> create(Provider<IOpticalSessionUploader> opticalSessionUploaderProvider) {
    return new LiveFeedUploadRunner_MembersInjector(opticalSessionUploaderProvider);
  }

  @Override
  public void injectMembers(LiveFeedUploadRunner instance) {
    // Whether each call gets a new uploader or a shared one depends on how the Provider's binding
    // is scoped.
    injectOpticalSessionUploader(instance, opticalSessionUploaderProvider.get());
  }

  public static void injectOpticalSessionUploader(LiveFeedUploadRunner instance,
      IOpticalSessionUploader opticalSessionUploader) {
    // Writes the field directly, which is why it is declared without private in the same package.
    instance.opticalSessionUploader = opticalSessionUploader;
  }
}
