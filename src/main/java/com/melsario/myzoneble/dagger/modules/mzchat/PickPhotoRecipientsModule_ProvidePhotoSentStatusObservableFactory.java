/*
 * Exposes the BehaviorSubject of PhotoSentStatus created by PickPhotoRecipientsModule. get() goes
 * through provideInstance to proxyProvidePhotoSentStatusObservable, which calls the module method
 * and stops a null from being injected. No instance is kept here, so every call to get() asks the
 * module again. Any shared status stream therefore depends on what the module returns or on how
 * the binding is scoped.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory implements Factory<BehaviorSubject<PhotoSentStatus>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<PhotoSentStatus> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<PhotoSentStatus> provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvidePhotoSentStatusObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvidePhotoSentStatusObservableFactory(module);
  }

  public static BehaviorSubject<PhotoSentStatus> proxyProvidePhotoSentStatusObservable(
      PickPhotoRecipientsModule instance) {
    // If the module yields null, a NullPointerException with this message is thrown instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providePhotoSentStatusObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
