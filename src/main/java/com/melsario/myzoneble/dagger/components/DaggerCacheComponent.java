/*
 * Supplies FragmentHelp with a cache controller. initialize wraps the CacheModule factory in a
 * DoubleCheck, so one controller is created per component instance and reused by every inject
 * call. build defaults the module but throws IllegalStateException when no AppComponent was given.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.CacheModule;
import com.melsario.myzoneble.dagger.modules.CacheModule_ProvideCacheControllerFactory;
import com.melsario.myzoneble.features.help.FragmentHelp;
import com.melsario.myzoneble.features.help.FragmentHelp_MembersInjector;
import com.melsario.myzoneble.features.help.ICacheController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCacheComponent implements CacheComponent {
  private Provider<ICacheController> provideCacheControllerProvider;

  private DaggerCacheComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the module feeds this factory. The AppComponent kept by the builder is not read here.
   */
  private void initialize(final Builder builder) {
    this.provideCacheControllerProvider =
        DoubleCheck.provider(
            CacheModule_ProvideCacheControllerFactory.create(builder.cacheModule));
  }

  @Override
  public void inject(FragmentHelp fragmentHelp) {
    injectFragmentHelp(fragmentHelp);
  }

  private FragmentHelp injectFragmentHelp(FragmentHelp instance) {
    FragmentHelp_MembersInjector.injectCacheController(
        instance, provideCacheControllerProvider.get());
    return instance;
  }

  public static final class Builder {
    private CacheModule cacheModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Two builds from separate builders produce separate components, each with its own cached
     * controller.
     */
    public CacheComponent build() {
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCacheComponent(this);
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
