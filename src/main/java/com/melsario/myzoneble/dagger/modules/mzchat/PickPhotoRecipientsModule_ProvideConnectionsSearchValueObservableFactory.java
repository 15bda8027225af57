/*
 * Supplies the BehaviorSubject of ConnectionsSearchValue built by PickPhotoRecipientsModule. get()
 * goes through provideInstance to proxyProvideConnectionsSearchValueObservable, and that method
 * alone calls the module and enforces a non-null result. Because each get() calls the module
 * again, injection points that read the latest search value from one shared subject rely on the
 * module or on scoping to return the same instance.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory implements Factory<BehaviorSubject<ConnectionsSearchValue>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<ConnectionsSearchValue> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<ConnectionsSearchValue> provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvideConnectionsSearchValueObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideConnectionsSearchValueObservableFactory(module);
  }

  public static BehaviorSubject<ConnectionsSearchValue> proxyProvideConnectionsSearchValueObservable(
      PickPhotoRecipientsModule instance) {
    // A null from the module becomes a NullPointerException with this message at provision time.
    return Preconditions.checkNotNull(instance.provideConnectionsSearchValueObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
