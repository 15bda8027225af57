/*
 * Injects the offline requests processor into `FragmentBiometricsSummary`, taking it directly from
 * a required `AppComponent`. It defines no bindings or modules of its own and caches nothing.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBiometricsComponent implements BiometricsComponent {
  private AppComponent appComponent;

  private DaggerBiometricsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentBiometricsSummary fragment) {
    injectFragmentBiometricsSummary(fragment);
  }

  private FragmentBiometricsSummary injectFragmentBiometricsSummary(FragmentBiometricsSummary instance) {
    // `appComponent` is queried on every injection, so each fragment receives whatever
    // `offlineRequestsProcessor()` returns at that moment. A null return throws a
    // `NullPointerException` with this message.
    FragmentBiometricsSummary_MembersInjector.injectRequestsProcessor(instance, Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * There are no modules to default. Building without calling `appComponent` first throws
     * `IllegalStateException` naming `AppComponent`'s canonical class name.
     */
    public BiometricsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBiometricsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
