/*
 * Wires the beep-test results screen by building a chain of three objects and injecting the last
 * one into FragmentBeepTestResults. A rating calculator is made from the profile provider, and a
 * presentation from that calculator plus the beep-test cache. A view model is then made from the
 * presentation, the foodshot uploader and the Rx scheduler provider. Every outside dependency is
 * fetched lazily from the required BeepTestCacheComponent through small adapter providers, and
 * each of the three built objects is created once per component instance.
 */
package com.melsario.myzoneble.dagger.components.workout;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestResultsModule;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.beep_test.results.FragmentBeepTestResults;
import com.melsario.myzoneble.features.beep_test.results.FragmentBeepTestResults_MembersInjector;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestPresentation;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestRatingCalculator;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestResultsViewModel;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBeepTestResultsComponent implements BeepTestResultsComponent {
  private ComponentProfileProvider profileProvider;

  private Provider<IBeepTestRatingCalculator> provideBeepTestRatingCalculatorProvider;

  private ComponentBeepTestCacheProvider beepTestCacheProvider;

  /**
   * Memoized, so the view model shares one presentation and, through it, one rating calculator.
   */
  private Provider<IBeepTestPresentation> provideBeepTestResultsPresentationProvider;

  private ComponentFoodshotUploaderProvider foodshotUploaderProvider;

  private ComponentRxSchedulerProvider rxSchedulerProvider;

  private Provider<IBeepTestResultsViewModel> provideBeepTestResultsViewModelProvider;

  private DaggerBeepTestResultsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow the dependency chain: calculator, then presentation, then view model, with each
   * adapter created just before the factory that uses it. Swapping steps would pass a still-null
   * field into a factory. The factory calls only store providers, so nothing is built until inject
   * runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.profileProvider = new ComponentProfileProvider(builder.beepTestCacheComponent);
    this.provideBeepTestRatingCalculatorProvider =
        DoubleCheck.provider(
            BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory.create(
                builder.beepTestResultsModule, profileProvider));
    this.beepTestCacheProvider =
        new ComponentBeepTestCacheProvider(builder.beepTestCacheComponent);
    this.provideBeepTestResultsPresentationProvider =
        DoubleCheck.provider(
            BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory.create(
                builder.beepTestResultsModule,
                provideBeepTestRatingCalculatorProvider,
                beepTestCacheProvider));
    this.foodshotUploaderProvider =
        new ComponentFoodshotUploaderProvider(builder.beepTestCacheComponent);
    this.rxSchedulerProvider =
        new ComponentRxSchedulerProvider(builder.beepTestCacheComponent);
    this.provideBeepTestResultsViewModelProvider =
        DoubleCheck.provider(
            BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory.create(
                builder.beepTestResultsModule,
                provideBeepTestResultsPresentationProvider,
                foodshotUploaderProvider,
                rxSchedulerProvider));
  }

  @Override
  public void inject(FragmentBeepTestResults fragmentBeepTestResults) {
    injectFragmentBeepTestResults(fragmentBeepTestResults);
  }

  /**
   * The first call builds the whole chain: it builds the calculator (which looks up the profile
   * provider) and the presentation (which looks up the cache), then fetches the uploader and
   * scheduler. Later calls reuse the stored view model.
   */
  private FragmentBeepTestResults injectFragmentBeepTestResults(
      FragmentBeepTestResults instance) {
    FragmentBeepTestResults_MembersInjector.injectViewModel(
        instance, provideBeepTestResultsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BeepTestResultsModule beepTestResultsModule;

    private BeepTestCacheComponent beepTestCacheComponent;

    private Builder() {}

    /**
     * Defaults the results module when it is unset. A null cache component would leave every
     * adapter provider without a source, so build throws IllegalStateException instead.
     */
    public BeepTestResultsComponent build() {
      if (beepTestResultsModule == null) {
        this.beepTestResultsModule = new BeepTestResultsModule();
      }
      if (beepTestCacheComponent == null) {
        throw new IllegalStateException(
            BeepTestCacheComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBeepTestResultsComponent(this);
    }

    /**
     * Passing null here fails at once with NullPointerException rather than quietly falling back
     * to the default module.
     */
    public Builder beepTestResultsModule(BeepTestResultsModule beepTestResultsModule) {
      this.beepTestResultsModule = Preconditions.checkNotNull(beepTestResultsModule);
      return this;
    }

    public Builder beepTestCacheComponent(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = Preconditions.checkNotNull(beepTestCacheComponent);
      return this;
    }
  }

  /**
   * Each adapter below keeps the cache component and forwards one accessor on every get(). None of
   * them caches, so sharing depends on that component, and a null answer throws
   * NullPointerException.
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
   * Supplies the uploader, which only the view model factory uses.
   */
  private static class ComponentFoodshotUploaderProvider implements Provider<FoodshotUploader> {
    private final BeepTestCacheComponent beepTestCacheComponent;

    ComponentFoodshotUploaderProvider(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = beepTestCacheComponent;
    }

    @Override
    public FoodshotUploader get() {
      return Preconditions.checkNotNull(
          beepTestCacheComponent.foodshotUploader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presentation factory uses this. The cache component memoizes its cache, so this
   * screen and the beep-test runner see one cache when both are built from the same cache
   * component.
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

  /**
   * Feeds the rating calculator. The cache component forwards this request to its AppComponent, so
   * the profile comes from the app-level graph.
   */
  private static class ComponentProfileProvider implements Provider<IProfileProvider> {
    private final BeepTestCacheComponent beepTestCacheComponent;

    ComponentProfileProvider(BeepTestCacheComponent beepTestCacheComponent) {
      this.beepTestCacheComponent = beepTestCacheComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(
          beepTestCacheComponent.profileProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
