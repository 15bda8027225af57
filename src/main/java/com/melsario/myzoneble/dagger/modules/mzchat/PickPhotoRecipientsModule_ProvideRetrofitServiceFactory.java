/*
 * Provides the SendMultiRecipientPhotoRetrofitService that PickPhotoRecipientsModule creates.
 * There are no dependencies to resolve: get() goes through provideInstance to
 * proxyProvideRetrofitService, which calls the module's provideRetrofitService and enforces a
 * non-null result. Nothing is cached, so each get() call returns what the module produces on that
 * call.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network.SendMultiRecipientPhotoRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickPhotoRecipientsModule_ProvideRetrofitServiceFactory implements Factory<SendMultiRecipientPhotoRetrofitService> {
  private final PickPhotoRecipientsModule module;

  public PickPhotoRecipientsModule_ProvideRetrofitServiceFactory(
      PickPhotoRecipientsModule module) {
    this.module = module;
  }

  @Override
  public SendMultiRecipientPhotoRetrofitService get() {
    return provideInstance(module);
  }

  public static SendMultiRecipientPhotoRetrofitService provideInstance(
      PickPhotoRecipientsModule module) {
    return proxyProvideRetrofitService(module);
  }

  public static PickPhotoRecipientsModule_ProvideRetrofitServiceFactory create(
      PickPhotoRecipientsModule module) {
    return new PickPhotoRecipientsModule_ProvideRetrofitServiceFactory(module);
  }

  public static SendMultiRecipientPhotoRetrofitService proxyProvideRetrofitService(
      PickPhotoRecipientsModule instance) {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
