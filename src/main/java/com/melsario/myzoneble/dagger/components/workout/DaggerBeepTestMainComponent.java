/*
 * Wires the beep-test screen by building a timer display and a beep-test runner and injecting the
 * runner into FragmentBeepTest. Its only outside dependency is a BeepTestCacheComponent, from
 * which it fetches the cache and the Rx scheduler provider on demand. The Builder requires that
 * component and defaults the BeepTestModule. The timer display and the runner are each created
 * once per component instance, on first use.
 */
package com.melsario.myzoneble.dagger.components.workout;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule_ProvideBeepTestRunnerFactory;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule_ProvideTimeDisplayFactory;
import com.melsario.myzoneble.features.beep_test.FragmentBeepTest;
import com.melsario.myzoneble.features.beep_test.FragmentBeepTest_MembersInjector;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.beep_test.runner.IBeepTestRunner;
import com.melsario.myzoneble.features.beep_test.timer.ITimerDisplay;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBeepTestMainComponent implements BeepTestMainComponent {
  private Provider<ITimerDisplay> provideTimeDisplayProvider;

  private ComponentBeepTestCacheProvider beepTestCacheProvider;

  private ComponentRxSchedulerProvider rxSchedulerProvider;

  /**
   * One runner per component instance, so injecting two fragments through the same component gives
   * both the same runner, timer display and cache.
   */
  private Provider<IBeepTestRunner> provideBeepTestRunnerProvider;

  private DaggerBeepTestMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The scheduler provider is created first because the timer display factory takes it, and all
   * three inputs must exist before the runner factory is created. Reordering would pass a null
   * field into a factory. No runner or timer is built until the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxSchedulerProvider =
        new ComponentRxSchedulerProvider(builder.beepTestCacheComponent);
    this.provideTimeDisplayProvider =
        DoubleCheck.provider(
            BeepTestModule_ProvideTimeDisplayFactory.create(
                builder.beepTestModule, rxSchedulerProvider));
    this.beepTestCacheProvider =
        new ComponentBeepTestCacheProvider(builder.beepTestCacheComponent);
    this.provideBeepTestRunnerProvider =
        DoubleCheck.provider(
            BeepTestModule_ProvideBeepTestRunnerFactory.create(
                builder.beepTestModule,
                provideTimeDisplayProvider,
                beepTestCacheProvider,
                rxSchedulerProvider));
  }

  @Override
  public void inject(FragmentBeepTest fragmentBeepTest) {
    injectFragmentBeepTest(fragmentBeepTest);
  }

  /**
   * Sets the runner field on the fragment, which builds the runner on the first call. The returned
   * object is the same instance that was passed in.
   */
  private FragmentBeepTest injectFragmentBeepTest(FragmentBeepTest instance) {
    FragmentBeepTest_MembersInjector.injectBeepTestRunner(
        instance, provideBeepTestRunnerProvider.get());
    return instance;
  }

  public static final class Builder {
    private BeepTestModule beepTestModule;

    private BeepTestCacheComponent beepTestCacheComponent;

    private Builder() {}

    /**
     * A missing BeepTestModule is replaced with a fresh default, while a missing cache component
     * throws IllegalStateException naming that interface.
     */
    public BeepTestMainComponent build() {
      if (beepTestModule == null) {
        this.beepTestModule = new BeepTestModule();
      }
      if (beepTestCacheComponent == null) {
        throw new IllegalStateException(
            BeepTestCacheComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBeepTestMainComponent(this);
    }

    public Builder beepTestModule(BeepTestModule beepTestModule) {
      this.beepTestModule = Preconditions.checkNotNull(beepTestModule);
      return this;
    }

    public Builder beepTestCacheComponent(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = Preconditions.checkNotNull(beepTestCacheComponent);
      return this;
    }
  }

  /**
   * Queries the cache component on each get(), so how long the scheduler provider lives depends on
   * that component. A null result throws NullPointerException with the message below.
   */
  private static class ComponentRxSchedulerProvider implements Provider<RxSchedulerProvider> {
    private final BeepTestCacheComponent beepTestCacheComponent;

    ComponentRxSchedulerProvider(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = beepTestCacheComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          beepTestCacheComponent.rxSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the cache component, whose own cache provider is memoized. Runners built from
   * components that share one cache component therefore use the same cache.
   */
  private static class ComponentBeepTestCacheProvider implements Provider<IBeepTestCache> {
    private final BeepTestCacheComponent beepTestCacheComponent;

    ComponentBeepTestCacheProvider(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = beepTestCacheComponent;
    }

    @Override
    public IBeepTestCache get() {
      return Preconditions.checkNotNull(
          beepTestCacheComponent.beepTestCache(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
