/*
 * Wires the support screens: a UserSupportData built from AppComponent's profile and home
 * providers, and a delete-account view model built from the profile provider, a Zendesk repository
 * and the scheduler. These three, the repository and the view model are cached with DoubleCheck,
 * so within one component every fragment that takes UserSupportData gets the same instance.
 * AppComponent values pass through small adapter classes that are not cached and reject null. The
 * component is obtained through builder().build(), which requires an AppComponent and defaults the
 * module.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.support.SupportModule;
import com.melsario.myzoneble.dagger.modules.support.SupportModule_ProvideDeleteAccountViewModelFactory;
import com.melsario.myzoneble.dagger.modules.support.SupportModule_ProvideUserSupportDataFactory;
import com.melsario.myzoneble.dagger.modules.support.SupportModule_ProvideZendeskRepositoryFactory;
import com.melsario.myzoneble.features.support.data.UserSupportData;
import com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccount;
import com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccount_MembersInjector;
import com.melsario.myzoneble.features.support.deleteaccount.IDeleteAccountViewModel;
import com.melsario.myzoneble.features.support.network.IZendeskRepository;
import com.melsario.myzoneble.features.support.views.FragmentAdaChat;
import com.melsario.myzoneble.features.support.views.FragmentAdaChat_MembersInjector;
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn;
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn_MembersInjector;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSupportComponent implements SupportComponent {
  /**
   * One adapter instance is passed to both the user-support-data and the delete-account factories.
   */
  private AppComponentProfileProvider profileProvider;

  private AppComponentHomeProvider homeProvider;

  private Provider<UserSupportData> provideUserSupportDataProvider;

  private Provider<IZendeskRepository> provideZendeskRepositoryProvider;

  private AppComponentScheduler schedulerProvider;

  private Provider<IDeleteAccountViewModel> provideDeleteAccountViewModelProvider;

  private DaggerSupportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.profileProvider = new AppComponentProfileProvider(builder.appComponent);
    this.homeProvider = new AppComponentHomeProvider(builder.appComponent);
    this.provideUserSupportDataProvider = DoubleCheck.provider(SupportModule_ProvideUserSupportDataFactory.create(builder.supportModule, profileProvider, homeProvider));
    this.provideZendeskRepositoryProvider = DoubleCheck.provider(SupportModule_ProvideZendeskRepositoryFactory.create(builder.supportModule));
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
    // The repository passed here is the cached provider above, so the view model and any later
    // user of that provider share one IZendeskRepository per component.
    this.provideDeleteAccountViewModelProvider = DoubleCheck.provider(SupportModule_ProvideDeleteAccountViewModelFactory.create(builder.supportModule, profileProvider, provideZendeskRepositoryProvider, schedulerProvider));
  }

  @Override
  public void inject(FragmentSupportLoggedIn fragment) {
    injectFragmentSupportLoggedIn(fragment);
  }

  @Override
  public void inject(FragmentAdaChat fragment) {
    injectFragmentAdaChat(fragment);
  }

  @Override
  public void inject(FragmentDeleteAccount fragment) {
    injectFragmentDeleteAccount(fragment);
  }

  /**
   * FragmentSupportLoggedIn, FragmentAdaChat and FragmentDeleteAccount all read the same cached
   * provider, so they share one UserSupportData per component.
   */
  private FragmentSupportLoggedIn injectFragmentSupportLoggedIn(FragmentSupportLoggedIn instance) {
    FragmentSupportLoggedIn_MembersInjector.injectUserSupportData(instance, provideUserSupportDataProvider.get());
    return instance;
  }

  private FragmentAdaChat injectFragmentAdaChat(FragmentAdaChat instance) {
    FragmentAdaChat_MembersInjector.injectUserSupportData(instance, provideUserSupportDataProvider.get());
    return instance;
  }

  /**
   * Receives both the delete-account view model and the shared UserSupportData. Whichever of the
   * three fragments is injected first triggers creation of the UserSupportData.
   */
  private FragmentDeleteAccount injectFragmentDeleteAccount(FragmentDeleteAccount instance) {
    FragmentDeleteAccount_MembersInjector.injectViewModel(instance, provideDeleteAccountViewModelProvider.get());
    FragmentDeleteAccount_MembersInjector.injectUserSupportData(instance, provideUserSupportDataProvider.get());
    return instance;
  }

  /**
   * Each adapter forwards get() to one AppComponent method. A null from that method throws
   * NullPointerException with the given message instead of passing null to a module factory.
   */
  private static class AppComponentProfileProvider implements Provider<IProfileProvider> {
    private final AppComponent appComponent;

    AppComponentProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentHomeProvider implements Provider<IHomeProvider> {
    private final AppComponent appComponent;

    AppComponentHomeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IHomeProvider get() {
      return Preconditions.checkNotNull(appComponent.homeProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SupportModule supportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing SupportModule is replaced by a new default instance. A missing AppComponent throws
     * IllegalStateException, since all three adapters depend on it.
     */
    public SupportComponent build() {
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.melsario.myzoneble.dagger.components.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupportComponent(this);
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
