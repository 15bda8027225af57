/*
 * Builds an IAddMembershipViewModel by passing a settings preferences repository and a scheduler
 * provider to MembershipCardModule.provideAddMembershipCard. get() goes through the static
 * provideInstance, which reads both Providers and calls the static proxy method. The proxy method
 * calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.membershipcard.add.IAddMembershipViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IAddMembershipViewModel from MembershipCardModule.provideAddMembershipCard; each get()
 * asks the providers again and keeps nothing.
 */
public final class MembershipCardModule_ProvideAddMembershipCardFactory
    implements Factory<IAddMembershipViewModel> {
  /**
   * Shared by reference across calls; the module does the construction.
   */
  private final MembershipCardModule module;

  /**
   * The same repository type feeds MembershipCardModule_ProvideMembershipCardFactory; whether both
   * receive one object depends on the binding.
   */
  private final Provider<ISettingsPreferencesRepository> repositoryProvider;

  /**
   * Read after the repository on each call, and passed unchanged to the module.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MembershipCardModule_ProvideAddMembershipCardFactory(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IAddMembershipViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static IAddMembershipViewModel provideInstance(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation fetches the repository before the scheduler, so a failure in the
    // repository Provider means the scheduler is never read.
    return proxyProvideAddMembershipCard(module, repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; no Provider is read here.
   */
  public static MembershipCardModule_ProvideAddMembershipCardFactory create(MembershipCardModule module,
      Provider<ISettingsPreferencesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MembershipCardModule_ProvideAddMembershipCardFactory(module, repositoryProvider, schedulerProvider);
  }

  /**
   * Lets callers with both dependencies at hand get a checked view model without Providers.
   */
  public static IAddMembershipViewModel proxyProvideAddMembershipCard(MembershipCardModule instance,
      ISettingsPreferencesRepository repository,
      RxSchedulerProvider scheduler) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddMembershipCard(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
