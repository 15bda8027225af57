/*
 * Builds the beep-test cache object graph on top of an AppComponent. The Builder needs an
 * AppComponent and accepts an optional BeepTestCacheModule. initialize then chains providers so
 * the cache is made from a database provider, which is made from the app's user details. The cache
 * and the database provider are each created once per component on first request. The other
 * accessors pass straight through to the AppComponent on every call and throw NullPointerException
 * if it returns null.
 */
package com.melsario.myzoneble.dagger.components.workout;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestCacheModule;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestCacheModule_ProvideBeepTestCacheFactory;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory;
import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBeepTestCacheComponent implements BeepTestCacheComponent {
  private AppComponent appComponent;

  private AppComponentUserDetailsProvider userDetailsProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the database provider and later calls return
   * that same instance for as long as this component lives.
   */
  private Provider<BeepTestDatabaseProvider> provideBeepTestDatabaseProvider;

  private Provider<IBeepTestCache> provideBeepTestCacheProvider;

  private DaggerBeepTestCacheComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives provider fields assigned above it: moving the
   * cache step before the database step would hand it a null provider. Nothing is constructed
   * here, since DoubleCheck defers the module calls until beepTestCache() first runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userDetailsProvider =
        new AppComponentUserDetailsProvider(builder.appComponent);
    this.provideBeepTestDatabaseProvider =
        DoubleCheck.provider(
            BeepTestCacheModule_ProvideBeepTestDatabaseProviderFactory.create(
                builder.beepTestCacheModule, userDetailsProvider));
    this.provideBeepTestCacheProvider =
        DoubleCheck.provider(
            BeepTestCacheModule_ProvideBeepTestCacheFactory.create(
                builder.beepTestCacheModule, provideBeepTestDatabaseProvider));
    this.appComponent = builder.appComponent;
  }

  /**
   * Repeated calls return one shared IBeepTestCache, including calls that other components forward
   * here.
   */
  @Override
  public IBeepTestCache beepTestCache() {
    return provideBeepTestCacheProvider.get();
  }

  @Override
  public IProfileProvider profileProvider() {
    return Preconditions.checkNotNull(
        appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulerProvider rxSchedulerProvider() {
    return Preconditions.checkNotNull(
        appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FoodshotUploader foodshotUploader() {
    return Preconditions.checkNotNull(
        appComponent.foodshotUploader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserDetailsProvider userDetails() {
    return Preconditions.checkNotNull(
        appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private BeepTestCacheModule beepTestCacheModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default. A missing AppComponent throws instead, because
     * the user details feeding the database and all four pass-through accessors come from it.
     */
    public BeepTestCacheComponent build() {
      if (beepTestCacheModule == null) {
        this.beepTestCacheModule = new BeepTestCacheModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBeepTestCacheComponent(this);
    }

    /**
     * Rejects null at once rather than letting build fall back to the default module.
     */
    public Builder beepTestCacheModule(BeepTestCacheModule beepTestCacheModule) {
      this.beepTestCacheModule = Preconditions.checkNotNull(beepTestCacheModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for user details on each get() rather than keeping them. Because the
   * database provider is memoized, the lookup only matters while that provider is first being
   * built.
   */
  private static class AppComponentUserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppComponentUserDetailsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
