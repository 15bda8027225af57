/*
 * Provides the BehaviorSubject carrying the list of SocialConnection items, obtained from
 * BookingPhotoModule.provideDisplayedConnectionsObservable(). Calls flow from get() to
 * provideInstance and then to the static proxy, which rejects null. Since only the module is kept,
 * every get() calls the module method afresh, and any sharing of one list subject depends on that
 * method.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory
    implements Factory<BehaviorSubject<List<SocialConnection>>> {
  private final BookingPhotoModule module;

  public BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory(BookingPhotoModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<SocialConnection>> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<List<SocialConnection>> provideInstance(BookingPhotoModule module) {
    return proxyProvideDisplayedConnectionsObservable(module);
  }

  public static BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory create(
      BookingPhotoModule module) {
    return new BookingPhotoModule_ProvideDisplayedConnectionsObservableFactory(module);
  }

  public static BehaviorSubject<List<SocialConnection>> proxyProvideDisplayedConnectionsObservable(
      BookingPhotoModule instance) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDisplayedConnectionsObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
