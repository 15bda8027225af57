/*
 * Supplies an RxJava BehaviorSubject of BookingSelectedClassPhotoOrComment rather than a LiveData
 * class, taken from BookingLiveDataModule.provideSelectedClassPhotoLiveData and passed through the
 * same null-checked static proxy.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * As a BehaviorSubject, the provided value gives each new subscriber the most recent item it has
 * received, if any, before later items.
 */
public final class BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory implements Factory<BehaviorSubject<BookingSelectedClassPhotoOrComment>> {
  private final BookingLiveDataModule module;

  public BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory(
      BookingLiveDataModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<BookingSelectedClassPhotoOrComment> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<BookingSelectedClassPhotoOrComment> provideInstance(
      BookingLiveDataModule module) {
    return proxyProvideSelectedClassPhotoLiveData(module);
  }

  public static BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory create(
      BookingLiveDataModule module) {
    return new BookingLiveDataModule_ProvideSelectedClassPhotoLiveDataFactory(module);
  }

  public static BehaviorSubject<BookingSelectedClassPhotoOrComment> proxyProvideSelectedClassPhotoLiveData(
      BookingLiveDataModule instance) {
    // The subject comes straight from the module method; a null subject throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideSelectedClassPhotoLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
