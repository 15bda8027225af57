/*
 * Builds the graph for the testing-config fragment. The builder supplies a testing-config module,
 * creating a default one if none was given, and requires an app component before build succeeds.
 * initialize wraps the module's view-model factory in DoubleCheck, and each inject call pulls from
 * that provider into the fragment.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.testingconfig.TestingConfigModule;
import com.melsario.myzoneble.dagger.modules.settings.testingconfig.TestingConfigModule_ProvideTestingConfigFactory;
import com.melsario.myzoneble.features.settings.testingconfig.FragmentTestingConfig;
import com.melsario.myzoneble.features.settings.testingconfig.FragmentTestingConfig_MembersInjector;
import com.melsario.myzoneble.features.settings.testingconfig.ITestingConfigViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestingConfigComponent implements TestingConfigComponent {
  private Provider<ITestingConfigViewModel> provideTestingConfigProvider;

  private DaggerTestingConfigComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module's factory at most once per component; later injections reuse
    // the same view model.
    this.provideTestingConfigProvider = DoubleCheck.provider(TestingConfigModule_ProvideTestingConfigFactory.create(builder.testingConfigModule));
  }

  @Override
  public void inject(FragmentTestingConfig fragment) {
    injectFragmentTestingConfig(fragment);
  }

  /**
   * Because the provider is memoized, two FragmentTestingConfig instances injected through one
   * component share a single view model.
   */
  private FragmentTestingConfig injectFragmentTestingConfig(FragmentTestingConfig instance) {
    FragmentTestingConfig_MembersInjector.injectViewModel(instance, provideTestingConfigProvider.get());
    return instance;
  }

  public static final class Builder {
    private TestingConfigModule testingConfigModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module falls back to a new TestingConfigModule, but a missing app component makes
     * build throw IllegalStateException, so appComponent(...) must be called before build.
     */
    public TestingConfigComponent build() {
      if (testingConfigModule == null) {
        this.testingConfigModule = new TestingConfigModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestingConfigComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than being replaced by the default
     * module in build.
     */
    public Builder testingConfigModule(TestingConfigModule testingConfigModule) {
      this.testingConfigModule = Preconditions.checkNotNull(testingConfigModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
