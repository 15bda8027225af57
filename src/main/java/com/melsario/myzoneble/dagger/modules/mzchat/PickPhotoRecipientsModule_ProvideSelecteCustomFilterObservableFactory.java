/*
 * Supplies the BehaviorSubject of CustomFilter values that PickPhotoRecipientsModule builds, as a
 * Dagger Factory: get() goes through provideInstance to the static proxy, which calls the module's
 * provideSelecteCustomFilterObservable and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory implements Factory<BehaviorSubject<CustomFilter>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory(PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<CustomFilter> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<CustomFilter> provideInstance(PickPhotoRecipientsModule module) {
    return proxyProvideSelecteCustomFilterObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory create(PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideSelecteCustomFilterObservableFactory(module);
  }

  public static BehaviorSubject<CustomFilter> proxyProvideSelecteCustomFilterObservable(PickPhotoRecipientsModule instance) {
    // No other bindings are needed, so each get() asks the module afresh and this class keeps no
    // result of its own; a null from the module throws a NullPointerException carrying this
    // message instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideSelecteCustomFilterObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
