/*
 * Builds an IMembershipCardViewModel by passing a settings preferences repository and a scheduler
 * provider to MembershipCardModule.provideMembershipCard. get() goes through the static
 * provideInstance, which reads both Providers and calls the static proxy method. The proxy method
 * calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.membershipcard.current.IMembershipCardViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMembershipCardViewModel from MembershipCardModule.provideMembershipCard; each get()
 * asks the providers again and keeps nothing.
 */
public final class MembershipCardModule_ProvideMembershipCardFactory
    implements Factory<IMembershipCardViewModel> {
  /**
   * Every view model from this factory comes from this one module reference.
   */
  private final MembershipCardModule module;

  /**
   * Same repository type as the add membership factory uses; whether the two share an instance is
   * set by the binding.
   */
  private final Provider<ISettingsPreferencesRepository> repositoryProvider;

  /**
   * Read once per call, after the repository, and handed straight to the module.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MembershipCardModule_ProvideMembershipCardFactory(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IMembershipCardViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static IMembershipCardViewModel provideInstance(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The repository is fetched before the scheduler; if that fetch throws, the module is never
    // called.
    return proxyProvideMembershipCard(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the Providers without resolving them; reads happen only on get().
   */
  public static MembershipCardModule_ProvideMembershipCardFactory create(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MembershipCardModule_ProvideMembershipCardFactory(module, repositoryProvider, schedulerProvider);
  }

  /**
   * Gives callers that already hold the dependencies the same module call and null rule as get().
   */
  public static IMembershipCardViewModel proxyProvideMembershipCard(MembershipCardModule instance,
      ISettingsPreferencesRepository repository,
      RxSchedulerProvider scheduler) {
    // A null view model makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMembershipCard(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
