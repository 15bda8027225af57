/*
 * Supplies the PublishSubject of ProfilePictureSelected that PickPhotoRecipientsModule builds. The
 * call path is get(), then provideInstance, then proxyProvideProfilePicSelectedObservable, which
 * calls the module and checks the result for null. Because RxJava's PublishSubject does not
 * replay, a consumer that subscribes after an emission misses it. This factory caches nothing, so
 * each get() returns whatever the module creates on that call.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory implements Factory<PublishSubject<ProfilePictureSelected>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ProfilePictureSelected> get() {
    return provideInstance(module);
  }

  public static PublishSubject<ProfilePictureSelected> provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvideProfilePicSelectedObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideProfilePicSelectedObservableFactory(module);
  }

  public static PublishSubject<ProfilePictureSelected> proxyProvideProfilePicSelectedObservable(
      PickPhotoRecipientsModule instance) {
    // A null subject from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideProfilePicSelectedObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
