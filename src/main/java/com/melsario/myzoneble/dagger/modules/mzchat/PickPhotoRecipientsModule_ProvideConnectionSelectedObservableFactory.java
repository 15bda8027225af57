/*
 * Gives Dagger the BehaviorSubject of ConnectionSelectedValue that PickPhotoRecipientsModule
 * creates. It has no dependencies: get() goes through provideInstance to
 * proxyProvideConnectionSelectedObservable, which calls the module and checks for null. Because
 * RxJava's BehaviorSubject replays its latest value to new subscribers, whether subscribers share
 * that value depends on whether they receive the same instance, and this factory does not cache
 * one.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory implements Factory<BehaviorSubject<ConnectionSelectedValue>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ConnectionSelectedValue> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<ConnectionSelectedValue> provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvideConnectionSelectedObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideConnectionSelectedObservableFactory(module);
  }

  public static BehaviorSubject<ConnectionSelectedValue> proxyProvideConnectionSelectedObservable(
      PickPhotoRecipientsModule instance) {
    // A null subject from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideConnectionSelectedObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
