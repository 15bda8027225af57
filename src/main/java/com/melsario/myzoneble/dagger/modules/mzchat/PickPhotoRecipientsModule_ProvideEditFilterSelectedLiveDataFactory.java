/*
 * Provides the PublishSubject of Object returned by
 * PickPhotoRecipientsModule.provideEditFilterSelectedLiveData. get() goes through provideInstance
 * to the proxy method, which calls the module and rejects null. Unlike the BehaviorSubjects from
 * the same module, an RxJava PublishSubject keeps no current value, so a subscriber sees only
 * items emitted after it subscribes.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory implements Factory<PublishSubject<Object>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Object> get() {
    return provideInstance(module);
  }

  public static PublishSubject<Object> provideInstance(PickPhotoRecipientsModule module) {
    return proxyProvideEditFilterSelectedLiveData(module);
  }

  public static PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideEditFilterSelectedLiveDataFactory(module);
  }

  public static PublishSubject<Object> proxyProvideEditFilterSelectedLiveData(
      PickPhotoRecipientsModule instance) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEditFilterSelectedLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
