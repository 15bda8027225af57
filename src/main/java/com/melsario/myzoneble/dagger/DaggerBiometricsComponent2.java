/*
 * Builds the object graph that supplies view models to the biometrics, beep-test and fitness-test
 * fragments. A Builder takes a required AppComponent and a BiometricsModule with a default, and
 * the constructor wires every provider once in initialize. Four adapters pull the offline-request,
 * profile, user-details and scheduler objects from the AppComponent, and module factories chain
 * them into repository, cache, presentation and view-model providers. Each module provider is
 * wrapped in DoubleCheck, so a component hands the same instance to every caller after the first
 * get(). Each inject overload then sets a single view-model field on the fragment it receives.
 */
package com.melsario.myzoneble.dagger;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.BiometricsModule;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBeepTestCacheFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBeepTestDatabaseProviderFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBeepTestEditViewModelFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBeepTestPresentationFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBeetTestDetailsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBiometricsDetailViewModelFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBiometricsEditViewModelFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBiometricsPresentationFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBiometricsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideBiometricsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideFitnessTestViewModelProviderFactory;
import com.melsario.myzoneble.dagger.modules.BiometricsModule_ProvideHeartRatePresentationFactory;
import com.melsario.myzoneble.features.beep_test.cache.BeepTestDatabaseProvider;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailBmi;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailBmi_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMain;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMain_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.FragmentDetailBeepTest;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.FragmentDetailBeepTest_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.IBeepTestDetailViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestViewModelProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FragmentDetailFitnessTest;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FragmentDetailFitnessTest_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.FragmentBiometricEdit;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.FragmentBiometricEdit_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.FragmentBeepTestEdit;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.FragmentBeepTestEdit_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.IBeepTestEditViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.IBiometricEditViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IHeartRatePresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.IBiometricsRepository;
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.IBiometricsViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBiometricsComponent2 implements BiometricsComponent2 {
  /**
   * Each of these twelve fields holds a DoubleCheck-wrapped module factory that is assigned once
   * in initialize. After its first get() it keeps returning that same object for as long as this
   * component lives.
   */
  private Provider<IBiometricsRepository> provideBiometricsRepositoryProvider;

  private Provider<IBiometricsPresentation> provideBiometricsPresentationProvider;

  private Provider<IHeartRatePresentation> provideHeartRatePresentationProvider;

  private Provider<BeepTestDatabaseProvider> provideBeepTestDatabaseProvider;

  private Provider<IBeepTestCache> provideBeepTestCacheProvider;

  private Provider<IBeepTestPresentation> provideBeepTestPresentationProvider;

  private Provider<IBiometricsViewModel> provideBiometricsViewModelProvider;

  private Provider<IBiometricDetailViewModel> provideBiometricsDetailViewModelProvider;

  private Provider<IBeepTestDetailViewModel> provideBeetTestDetailsViewModelProvider;

  private Provider<IBiometricEditViewModel> provideBiometricsEditViewModelProvider;

  private Provider<IBeepTestEditViewModel> provideBeepTestEditViewModelProvider;

  private Provider<FitnessTestViewModelProvider> provideFitnessTestViewModelProvider;

  /**
   * These four adapters are not wrapped in DoubleCheck, so every get() asks the AppComponent
   * again. Whether repeated calls return the same object depends on the AppComponent.
   */
  private AppComponentOfflineRequestsProcessor offlineRequestsProcessorProvider;

  private AppComponentProfileProvider profileProvider;

  private AppComponentUserDetails userDetailsProvider;

  private AppComponentScheduler schedulerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that
   * appComponent is set.
   */
  private DaggerBiometricsComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is given the provider fields assigned above it, so moving an
   * assignment below its first use would pass a still-null field into a factory. One chain runs
   * from userDetailsProvider to the database provider, then to the cache, then to the beep-test
   * presentation, which in turn feeds three of the view models. Nothing in this method calls
   * get().
   */
  private void initialize(final Builder builder) {

    this.offlineRequestsProcessorProvider =
        new AppComponentOfflineRequestsProcessor(builder.appComponent);

    // The repository depends only on the offline-requests processor, and every reader of
    // biometrics reaches it through the presentation below.
    this.provideBiometricsRepositoryProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBiometricsRepositoryFactory.create(
                builder.biometricsModule, offlineRequestsProcessorProvider));

    this.profileProvider = new AppComponentProfileProvider(builder.appComponent);

    // Four view models use this presentation (list, detail, edit and fitness test), so within one
    // component they all read through one presentation instance.
    this.provideBiometricsPresentationProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBiometricsPresentationFactory.create(
                builder.biometricsModule, provideBiometricsRepositoryProvider, profileProvider));

    this.provideHeartRatePresentationProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideHeartRatePresentationFactory.create(
                builder.biometricsModule, profileProvider));

    this.userDetailsProvider = new AppComponentUserDetails(builder.appComponent);

    this.provideBeepTestDatabaseProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBeepTestDatabaseProviderFactory.create(
                builder.biometricsModule, userDetailsProvider));

    this.provideBeepTestCacheProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBeepTestCacheFactory.create(
                builder.biometricsModule, provideBeepTestDatabaseProvider));

    this.provideBeepTestPresentationProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBeepTestPresentationFactory.create(
                builder.biometricsModule, provideBeepTestCacheProvider));

    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    // The list view model is the only one that combines all three presentations; the other view
    // models each take one presentation plus the scheduler.
    this.provideBiometricsViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBiometricsViewModelFactory.create(
                builder.biometricsModule,
                provideBiometricsPresentationProvider,
                provideHeartRatePresentationProvider,
                provideBeepTestPresentationProvider,
                schedulerProvider));

    // This one provider serves both FragmentBiometricDetailMain and FragmentBiometricDetailBmi, so
    // the two fragments receive the same view model object from a given component.
    this.provideBiometricsDetailViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBiometricsDetailViewModelFactory.create(
                builder.biometricsModule, provideBiometricsPresentationProvider, schedulerProvider));

    this.provideBeetTestDetailsViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBeetTestDetailsViewModelFactory.create(
                builder.biometricsModule, provideBeepTestPresentationProvider, schedulerProvider));

    this.provideBiometricsEditViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBiometricsEditViewModelFactory.create(
                builder.biometricsModule, provideBiometricsPresentationProvider, schedulerProvider));

    this.provideBeepTestEditViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideBeepTestEditViewModelFactory.create(
                builder.biometricsModule, provideBeepTestPresentationProvider, schedulerProvider));

    this.provideFitnessTestViewModelProvider =
        DoubleCheck.provider(
            BiometricsModule_ProvideFitnessTestViewModelProviderFactory.create(
                builder.biometricsModule, provideBiometricsPresentationProvider, schedulerProvider));
  }

  /**
   * Each overload forwards to a private helper that sets one field; the helper's return value is
   * dropped here.
   */
  @Override
  public void inject(FragmentBiometrics fragmentBiometrics) {
    injectFragmentBiometrics(fragmentBiometrics);
  }

  @Override
  public void inject(FragmentBiometricDetailMain fragment) {
    injectFragmentBiometricDetailMain(fragment);
  }

  @Override
  public void inject(FragmentDetailBeepTest fragment) {
    injectFragmentDetailBeepTest(fragment);
  }

  @Override
  public void inject(FragmentBiometricDetailBmi fragment) {
    injectFragmentBiometricDetailBmi(fragment);
  }

  @Override
  public void inject(FragmentBiometricEdit fragment) {
    injectFragmentBiometricEdit(fragment);
  }

  @Override
  public void inject(FragmentBeepTestEdit fragment) {
    injectFragmentBeepTestEdit(fragment);
  }

  @Override
  public void inject(FragmentDetailFitnessTest fragment) {
    injectFragmentDetailFitnessTest(fragment);
  }

  /**
   * Calling get() on the DoubleCheck provider builds the view model on the first injection and
   * returns the cached one afterwards. A recreated fragment injected by the same component
   * therefore gets the existing view model.
   */
  private FragmentBiometrics injectFragmentBiometrics(FragmentBiometrics instance) {
    FragmentBiometrics_MembersInjector.injectBiometricsViewModel(
        instance, provideBiometricsViewModelProvider.get());
    return instance;
  }

  private FragmentBiometricDetailMain injectFragmentBiometricDetailMain(
      FragmentBiometricDetailMain instance) {
    FragmentBiometricDetailMain_MembersInjector.injectViewModel(
        instance, provideBiometricsDetailViewModelProvider.get());
    return instance;
  }

  private FragmentDetailBeepTest injectFragmentDetailBeepTest(FragmentDetailBeepTest instance) {
    FragmentDetailBeepTest_MembersInjector.injectViewModel(
        instance, provideBeetTestDetailsViewModelProvider.get());
    return instance;
  }

  private FragmentBiometricDetailBmi injectFragmentBiometricDetailBmi(
      FragmentBiometricDetailBmi instance) {
    // Uses the same provider as injectFragmentBiometricDetailMain, which is why the two detail
    // fragments share a view model.
    FragmentBiometricDetailBmi_MembersInjector.injectViewModel(
        instance, provideBiometricsDetailViewModelProvider.get());
    return instance;
  }

  private FragmentBiometricEdit injectFragmentBiometricEdit(FragmentBiometricEdit instance) {
    FragmentBiometricEdit_MembersInjector.injectViewModel(
        instance, provideBiometricsEditViewModelProvider.get());
    return instance;
  }

  private FragmentBeepTestEdit injectFragmentBeepTestEdit(FragmentBeepTestEdit instance) {
    FragmentBeepTestEdit_MembersInjector.injectViewModel(
        instance, provideBeepTestEditViewModelProvider.get());
    return instance;
  }

  private FragmentDetailFitnessTest injectFragmentDetailFitnessTest(
      FragmentDetailFitnessTest instance) {
    // Unlike the other fragments, this one receives a FitnessTestViewModelProvider rather than a
    // view model, set through injectViewModelProvider.
    FragmentDetailFitnessTest_MembersInjector.injectViewModelProvider(
        instance, provideFitnessTestViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs before construction. build() may be called more than once, and each
   * call makes a new component with its own set of DoubleCheck caches.
   */
  public static final class Builder {
    private BiometricsModule biometricsModule;

    private AppComponent appComponent;

    private Builder() {}

    public BiometricsComponent2 build() {
      // The module has a no-argument default, so callers set it only to supply a different module
      // instance.
      if (biometricsModule == null) {
        this.biometricsModule = new BiometricsModule();
      }
      // There is no default AppComponent, because all four adapters read from it. Building without
      // one fails at once with IllegalStateException instead of failing later inside an adapter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBiometricsComponent2(this);
    }

    public Builder biometricsModule(BiometricsModule biometricsModule) {
      // Preconditions.checkNotNull rejects null with a NullPointerException, so passing null
      // cannot be used to fall back to the default module.
      this.biometricsModule = Preconditions.checkNotNull(biometricsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.offlineRequestsProcessor() into a Provider so that a module factory can
   * take it as a dependency.
   */
  private static class AppComponentOfflineRequestsProcessor
      implements Provider<IOfflineRequestsProcessor> {
    private final AppComponent appComponent;

    AppComponentOfflineRequestsProcessor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IOfflineRequestsProcessor get() {
      // A null return from the AppComponent throws a NullPointerException with this message rather
      // than passing null into the repository factory.
      return Preconditions.checkNotNull(
          appComponent.offlineRequestsProcessor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern as the adapter above, for the profile provider; the user-details and
   * scheduler adapters below repeat it unchanged.
   */
  private static class AppComponentProfileProvider implements Provider<IProfileProvider> {
    private final AppComponent appComponent;

    AppComponentProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(
          appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentUserDetails implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppComponentUserDetails(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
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
