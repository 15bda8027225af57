/*
 * Builds the delete-account view model in support from a profile provider, a support-ticket
 * repository and a scheduler provider. get() forwards the stored module and the three providers to
 * provideInstance, which resolves each once per call. proxyProvideDeleteAccountViewModel then
 * calls the module and refuses a null result. Only references are stored at construction, so the
 * repository is first requested when a view model is built.
 */
package com.melsario.myzoneble.dagger.modules.support;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.support.deleteaccount.IDeleteAccountViewModel;
import com.melsario.myzoneble.features.support.network.IZendeskRepository;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDeleteAccountViewModel from SupportModule.provideDeleteAccountViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class SupportModule_ProvideDeleteAccountViewModelFactory implements Factory<IDeleteAccountViewModel> {
  /**
   * Module whose provideDeleteAccountViewModel is invoked on every get().
   */
  private final SupportModule module;

  /**
   * Yields the profile provider, resolved first on each get().
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  private final Provider<IZendeskRepository> zendeskRepositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only stores the references; providers are not asked until get().
   */
  public SupportModule_ProvideDeleteAccountViewModelFactory(SupportModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IZendeskRepository> zendeskRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
    this.zendeskRepositoryProvider = zendeskRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IDeleteAccountViewModel get() {
    // Keeps a single build path shared with static callers of provideInstance.
    return provideInstance(module, profileProviderProvider, zendeskRepositoryProvider, schedulerProvider);
  }

  public static IDeleteAccountViewModel provideInstance(SupportModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IZendeskRepository> zendeskRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right: profile provider, repository, scheduler. If the
    // profile provider throws, the repository is never requested and the module is not called.
    return proxyProvideDeleteAccountViewModel(module, profileProviderProvider.get(), zendeskRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SupportModule_ProvideDeleteAccountViewModelFactory create(SupportModule module,
      Provider<IProfileProvider> profileProviderProvider,
      Provider<IZendeskRepository> zendeskRepositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new SupportModule_ProvideDeleteAccountViewModelFactory(module, profileProviderProvider, zendeskRepositoryProvider, schedulerProvider);
  }

  public static IDeleteAccountViewModel proxyProvideDeleteAccountViewModel(SupportModule instance,
      IProfileProvider profileProvider,
      IZendeskRepository zendeskRepository,
      RxSchedulerProvider scheduler) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // no view model is injected as null.
    return Preconditions.checkNotNull(instance.provideDeleteAccountViewModel(profileProvider, zendeskRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
