/*
 * Exposes the BehaviorSubject of ConnectionSelectedValue that BookingPhotoModule creates, routing
 * get() through provideInstance to the static proxy, which rejects null. Nothing but the module is
 * stored, so every get() calls connectionSelectedObservable() again. Consumers share one subject
 * only if that method returns the same object each time.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class BookingPhotoModule_ConnectionSelectedObservableFactory
    implements Factory<BehaviorSubject<ConnectionSelectedValue>> {
  private final BookingPhotoModule module;

  public BookingPhotoModule_ConnectionSelectedObservableFactory(BookingPhotoModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ConnectionSelectedValue> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<ConnectionSelectedValue> provideInstance(BookingPhotoModule module) {
    return proxyConnectionSelectedObservable(module);
  }

  public static BookingPhotoModule_ConnectionSelectedObservableFactory create(
      BookingPhotoModule module) {
    return new BookingPhotoModule_ConnectionSelectedObservableFactory(module);
  }

  public static BehaviorSubject<ConnectionSelectedValue> proxyConnectionSelectedObservable(
      BookingPhotoModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.connectionSelectedObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
