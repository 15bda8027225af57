/*
 * Provides the BehaviorSubject of ConnectionsSearchValue made by BookingPhotoModule: get() calls
 * provideInstance, which calls the static proxy, and the proxy rejects a null subject. Only the
 * module is held, so each get() runs provideConnectionsSearchValueObservable() again. A
 * BehaviorSubject replays its latest value to each new subscriber, so a late subscriber still
 * receives the current search value.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory
    implements Factory<BehaviorSubject<ConnectionsSearchValue>> {
  private final BookingPhotoModule module;

  public BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory(
      BookingPhotoModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ConnectionsSearchValue> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<ConnectionsSearchValue> provideInstance(
      BookingPhotoModule module) {
    return proxyProvideConnectionsSearchValueObservable(module);
  }

  public static BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory create(
      BookingPhotoModule module) {
    return new BookingPhotoModule_ProvideConnectionsSearchValueObservableFactory(module);
  }

  public static BehaviorSubject<ConnectionsSearchValue> proxyProvideConnectionsSearchValueObservable(
      BookingPhotoModule instance) {
    // A null subject from the module causes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        instance.provideConnectionsSearchValueObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
