/*
 * Creates an IMZChatAddFiltersViewModel from three providers: the chat Retrofit service, a
 * scheduler source and a TagInteractor. get() passes the stored providers to provideInstance.
 * provideInstance resolves each one on every call and forwards the results to
 * proxyProvideMZChatAddFiltersViewModel, which invokes
 * MZChatListModule.provideMZChatAddFiltersViewModel and refuses a null result. Nothing is cached,
 * so each get() produces the module's answer for that call.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.mzchat.chats.MZChatRetrofitService;
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZChatListModule_ProvideMZChatAddFiltersViewModelFactory implements Factory<IMZChatAddFiltersViewModel> {
  private final MZChatListModule module;

  private final Provider<MZChatRetrofitService> mzChatRetrofitServiceProvider;

  /**
   * This field holds a Provider of the RxSchedulerProvider type, and its name is the same as that
   * type's. The static methods below use the same parameter name for both the Provider and the
   * resolved value.
   */
  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<TagInteractor> tagInteractorProvider;

  public MZChatListModule_ProvideMZChatAddFiltersViewModelFactory(MZChatListModule module,
      Provider<MZChatRetrofitService> mzChatRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    this.module = module;
    this.mzChatRetrofitServiceProvider = mzChatRetrofitServiceProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.tagInteractorProvider = tagInteractorProvider;
  }

  @Override
  public IMZChatAddFiltersViewModel get() {
    return provideInstance(module, mzChatRetrofitServiceProvider, rxSchedulerProvider, tagInteractorProvider);
  }

  public static IMZChatAddFiltersViewModel provideInstance(MZChatListModule module,
      Provider<MZChatRetrofitService> mzChatRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    // Resolution happens here, in the module method's parameter order: Retrofit service, then
    // schedulers, then tag interactor.
    return proxyProvideMZChatAddFiltersViewModel(module, mzChatRetrofitServiceProvider.get(), rxSchedulerProvider.get(), tagInteractorProvider.get());
  }

  public static MZChatListModule_ProvideMZChatAddFiltersViewModelFactory create(
      MZChatListModule module,
      Provider<MZChatRetrofitService> mzChatRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagInteractorProvider) {
    return new MZChatListModule_ProvideMZChatAddFiltersViewModelFactory(module, mzChatRetrofitServiceProvider, rxSchedulerProvider, tagInteractorProvider);
  }

  public static IMZChatAddFiltersViewModel proxyProvideMZChatAddFiltersViewModel(
      MZChatListModule instance, MZChatRetrofitService mzChatRetrofitService,
      RxSchedulerProvider rxSchedulerProvider, TagInteractor tagInteractor) {
    // A null view model from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideMZChatAddFiltersViewModel(mzChatRetrofitService, rxSchedulerProvider, tagInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
