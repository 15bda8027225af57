/*
 * Supplies view models to the current and add membership card fragments. The Builder defaults the
 * MembershipCardModule and requires AppComponent. initialize creates one settings-preferences
 * adapter and one scheduler adapter and passes both to two separately memoized view model
 * providers. Each inject call writes the matching view model into its fragment, so the two
 * fragments get different view models built from the same two adapters.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.MembershipCardModule;
import com.melsario.myzoneble.dagger.modules.MembershipCardModule_ProvideAddMembershipCardFactory;
import com.melsario.myzoneble.dagger.modules.MembershipCardModule_ProvideMembershipCardFactory;
import com.melsario.myzoneble.features.membershipcard.add.FragmentAddMembershipCard;
import com.melsario.myzoneble.features.membershipcard.add.FragmentAddMembershipCard_MembersInjector;
import com.melsario.myzoneble.features.membershipcard.add.IAddMembershipViewModel;
import com.melsario.myzoneble.features.membershipcard.current.FragmentMembershipCard;
import com.melsario.myzoneble.features.membershipcard.current.FragmentMembershipCard_MembersInjector;
import com.melsario.myzoneble.features.membershipcard.current.IMembershipCardViewModel;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMembershipCardComponent implements MembershipCardComponent {
  /**
   * Adapter shared by both view model factories; it asks AppComponent for the repository on each
   * get() and is not cached.
   */
  private AppComponentSettingSavePreferencesRepository settingSavePreferencesRepositoryProvider;

  private AppComponentScheduler schedulerProvider;

  private Provider<IMembershipCardViewModel> provideMembershipCardProvider;

  private Provider<IAddMembershipViewModel> provideAddMembershipCardProvider;

  private DaggerMembershipCardComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both adapters must be assigned before either view model provider is built, since each factory
   * takes them as arguments.
   */
  private void initialize(final Builder builder) {

    this.settingSavePreferencesRepositoryProvider =
        new AppComponentSettingSavePreferencesRepository(builder.appComponent);

    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    // Memoized: repeated injections of FragmentMembershipCard through one component receive the
    // same view model.
    this.provideMembershipCardProvider =
        DoubleCheck.provider(
            MembershipCardModule_ProvideMembershipCardFactory.create(
                builder.membershipCardModule,
                settingSavePreferencesRepositoryProvider,
                schedulerProvider));
    // Has its own memoized instance, separate from the current card view model, although it uses
    // the same adapters.
    this.provideAddMembershipCardProvider =
        DoubleCheck.provider(
            MembershipCardModule_ProvideAddMembershipCardFactory.create(
                builder.membershipCardModule,
                settingSavePreferencesRepositoryProvider,
                schedulerProvider));
  }

  @Override
  public void inject(FragmentMembershipCard fragment) {
    injectFragmentMembershipCard(fragment);
  }

  @Override
  public void inject(FragmentAddMembershipCard fragment) {
    injectFragmentAddMembershipCard(fragment);
  }

  /**
   * Requesting the view model here is what first creates it on a fresh component; later injections
   * reuse it.
   */
  private FragmentMembershipCard injectFragmentMembershipCard(FragmentMembershipCard instance) {
    FragmentMembershipCard_MembersInjector.injectViewModel(
        instance, provideMembershipCardProvider.get());
    return instance;
  }

  private FragmentAddMembershipCard injectFragmentAddMembershipCard(
      FragmentAddMembershipCard instance) {
    FragmentAddMembershipCard_MembersInjector.injectViewModel(
        instance, provideAddMembershipCardProvider.get());
    return instance;
  }

  public static final class Builder {
    private MembershipCardModule membershipCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module gets a default instance, while a missing AppComponent throws
     * IllegalStateException.
     */
    public MembershipCardComponent build() {
      if (membershipCardModule == null) {
        this.membershipCardModule = new MembershipCardModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMembershipCardComponent(this);
    }

    public Builder membershipCardModule(MembershipCardModule membershipCardModule) {
      this.membershipCardModule = Preconditions.checkNotNull(membershipCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentSettingSavePreferencesRepository
      implements Provider<ISettingsPreferencesRepository> {
    private final AppComponent appComponent;

    AppComponentSettingSavePreferencesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent raises NullPointerException with the message below rather than
     * reaching the view model.
     */
    @Override
    public ISettingsPreferencesRepository get() {
      return Preconditions.checkNotNull(
          appComponent.settingSavePreferencesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
