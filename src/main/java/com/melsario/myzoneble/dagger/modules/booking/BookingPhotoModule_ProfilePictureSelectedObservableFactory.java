/*
 * Hands out the PublishSubject of ProfilePictureSelected that BookingPhotoModule builds, passing
 * get() through provideInstance to the static proxy, which rejects null. Nothing is cached here,
 * so each get() invokes profilePictureSelectedObservable() again. A PublishSubject delivers only
 * events emitted after a subscriber joins, so a subscriber sees nothing sent before it subscribed.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BookingPhotoModule_ProfilePictureSelectedObservableFactory
    implements Factory<PublishSubject<ProfilePictureSelected>> {
  private final BookingPhotoModule module;

  public BookingPhotoModule_ProfilePictureSelectedObservableFactory(BookingPhotoModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ProfilePictureSelected> get() {
    return provideInstance(module);
  }

  public static PublishSubject<ProfilePictureSelected> provideInstance(
      BookingPhotoModule module) {
    return proxyProfilePictureSelectedObservable(module);
  }

  public static BookingPhotoModule_ProfilePictureSelectedObservableFactory create(
      BookingPhotoModule module) {
    return new BookingPhotoModule_ProfilePictureSelectedObservableFactory(module);
  }

  public static PublishSubject<ProfilePictureSelected> proxyProfilePictureSelectedObservable(
      BookingPhotoModule instance) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        instance.profilePictureSelectedObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
