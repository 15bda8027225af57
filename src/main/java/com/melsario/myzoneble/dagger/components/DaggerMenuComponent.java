/*
 * Builds and injects the dependencies of a FragmentMenu. The Builder takes a required AppComponent
 * and an optional MenuModule. The constructor then wires providers that ask the AppComponent for
 * the profile, home and site-configuration objects, and feeds them to the module's navigation view
 * model factory. That factory is wrapped in DoubleCheck, so each component instance builds one
 * view model and reuses it. inject hands that view model and the AppComponent's site configuration
 * live data to the fragment.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel;
import com.melsario.myzoneble.dagger.modules.MenuModule;
import com.melsario.myzoneble.dagger.modules.MenuModule_ProvideNavigationViewModelFactory;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.menu.FragmentMenu;
import com.melsario.myzoneble.features.menu.FragmentMenu_MembersInjector;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  private AppComponent appComponent;

  private Provider<INavigationViewModel> provideNavigationViewModelProvider;

  private ProfileProvider profileProvider;

  private HomeProvider homeProvider;

  private SiteConfigLiveDataProvider siteConfigLiveDataProvider;

  /**
   * Everything is wired here, before any inject call. A component cannot exist half-initialised.
   */
  private DaggerMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three adapters only hold the AppComponent reference. They query it on every get()
    // call, not now.
    this.profileProvider = new ProfileProvider(builder.appComponent);
    this.homeProvider = new HomeProvider(builder.appComponent);
    this.siteConfigLiveDataProvider = new SiteConfigLiveDataProvider(builder.appComponent);
    // The adapters must already be assigned here because their current field values are what the
    // factory captures. DoubleCheck defers the module call to the first get(), then returns the
    // same INavigationViewModel for every later fragment injected by this component.
    this.provideNavigationViewModelProvider = DoubleCheck.provider(MenuModule_ProvideNavigationViewModelFactory.create(builder.menuModule, profileProvider, homeProvider, siteConfigLiveDataProvider));
    // This is kept only for injectFragmentMenu, which reads the site configuration directly rather
    // than through siteConfigLiveDataProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentMenu fragmentMenu) {
    injectFragmentMenu(fragmentMenu);
  }

  /**
   * The view model comes from the memoised provider. The live data is fetched fresh from the
   * AppComponent on each injection, and a null result throws NullPointerException with the given
   * message.
   */
  private FragmentMenu injectFragmentMenu(FragmentMenu instance) {
    FragmentMenu_MembersInjector.injectViewModel(instance, provideNavigationViewModelProvider.get());
    FragmentMenu_MembersInjector.injectSiteConfigurationLiveData(instance, Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MenuModule menuModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing MenuModule is replaced by a default instance. A missing AppComponent has no
     * default, so build fails with IllegalStateException.
     */
    public MenuComponent build() {
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }

    public Builder menuModule(MenuModule menuModule) {
      // Null is rejected here with NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter exposes one AppComponent accessor as a Provider, so module factories can take it
   * as a lazy dependency. A null from the accessor fails at get() time.
   */
  private static class ProfileProvider implements Provider<IProfileProvider> {
    private final AppComponent appComponent;

    ProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HomeProvider implements Provider<IHomeProvider> {
    private final AppComponent appComponent;

    HomeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IHomeProvider get() {
      return Preconditions.checkNotNull(appComponent.homeProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SiteConfigLiveDataProvider implements Provider<SiteConfigurationLiveData> {
    private final AppComponent appComponent;

    SiteConfigLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SiteConfigurationLiveData get() {
      return Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
