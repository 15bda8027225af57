/*
 * Provides the BehaviorSubject of SocialConnection lists that PickPhotoRecipientsModule creates.
 * It has no inputs: get() goes through provideInstance to proxyProvideConnectionsObservable, which
 * calls the module method and throws if the result is null. The factory holds only the module, so
 * any single shared subject comes from the module or from scoping, not from this class.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class PickPhotoRecipientsModule_ProvideConnectionsObservableFactory implements Factory<BehaviorSubject<List<SocialConnection>>> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideConnectionsObservableFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<SocialConnection>> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<List<SocialConnection>> provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvideConnectionsObservable(module);
  }

  public static PickPhotoRecipientsModule_ProvideConnectionsObservableFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideConnectionsObservableFactory(module);
  }

  public static BehaviorSubject<List<SocialConnection>> proxyProvideConnectionsObservable(
      PickPhotoRecipientsModule instance) {
    // If the module returns null, provision fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideConnectionsObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
