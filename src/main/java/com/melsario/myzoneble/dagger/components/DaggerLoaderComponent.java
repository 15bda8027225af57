/*
 * Builds the loader activity's dependencies. The Builder takes an optional LoaderModule and a
 * required AppComponent. initialize links two repository adapters to two memoized use cases, and
 * those to a memoized loader view model, and inject then fills a LoaderActivity. Unlike the view
 * model, the billing client is requested straight from AppComponent on every injection, which is
 * why the component keeps its own AppComponent reference.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.loader.ILoaderViewModel;
import com.melsario.myzoneble.Activities.loader.LoaderActivity;
import com.melsario.myzoneble.Activities.loader.LoaderActivity_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.LoaderModule;
import com.melsario.myzoneble.dagger.modules.LoaderModule_ProvideDownloadDevicesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.LoaderModule_ProvideGetDiagnosticsUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.LoaderModule_ProvideLoaderViewModelFactory;
import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.diagnostic.usecase.GetDiagnosticsUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoaderComponent implements LoaderComponent {
  private AppComponentDevicesRepository devicesRepositoryProvider;

  private Provider<DownloadDevicesUseCase> provideDownloadDevicesUseCaseProvider;

  private AppComponentDiagnosticsRepository diagnosticsRepositoryProvider;

  private Provider<GetDiagnosticsUseCase> provideGetDiagnosticsUseCaseProvider;

  private AppComponentScheduler schedulerProvider;

  private Provider<ILoaderViewModel> provideLoaderViewModelProvider;

  /**
   * Kept after initialize because injectLoaderActivity calls AppComponent directly rather than
   * through a provider.
   */
  private AppComponent appComponent;

  private DaggerLoaderComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The use-case providers are assigned before the view model factory that consumes them;
   * reordering these steps would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;

    this.devicesRepositoryProvider = new AppComponentDevicesRepository(builder.appComponent);

    // Memoized, so the loader view model and any later request on this component share one
    // download-devices use case.
    this.provideDownloadDevicesUseCaseProvider =
        DoubleCheck.provider(
            LoaderModule_ProvideDownloadDevicesUseCaseFactory.create(
                builder.loaderModule, devicesRepositoryProvider));
    this.diagnosticsRepositoryProvider = new AppComponentDiagnosticsRepository(builder.appComponent);

    this.provideGetDiagnosticsUseCaseProvider =
        DoubleCheck.provider(
            LoaderModule_ProvideGetDiagnosticsUseCaseFactory.create(
                builder.loaderModule, diagnosticsRepositoryProvider));
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    this.provideLoaderViewModelProvider =
        DoubleCheck.provider(
            LoaderModule_ProvideLoaderViewModelFactory.create(
                builder.loaderModule,
                provideDownloadDevicesUseCaseProvider,
                provideGetDiagnosticsUseCaseProvider,
                schedulerProvider));
  }

  @Override
  public void inject(LoaderActivity activity) {
    injectLoaderActivity(activity);
  }

  /**
   * Billing client first, then view model. A null billing client throws NullPointerException
   * before the view model is ever requested.
   */
  private LoaderActivity injectLoaderActivity(LoaderActivity instance) {
    LoaderActivity_MembersInjector.injectChargebeeBillingClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.chargebeeBillingClient(),
            "Cannot return null from a non-@Nullable component method"));
    LoaderActivity_MembersInjector.injectLoaderViewModel(
        instance, provideLoaderViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoaderModule loaderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Defaults the module when none was given, but refuses to build without AppComponent, throwing
     * IllegalStateException.
     */
    public LoaderComponent build() {
      if (loaderModule == null) {
        this.loaderModule = new LoaderModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoaderComponent(this);
    }

    public Builder loaderModule(LoaderModule loaderModule) {
      this.loaderModule = Preconditions.checkNotNull(loaderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get() asks AppComponent for the devices repository and throws
   * NullPointerException if it returns null.
   */
  private static class AppComponentDevicesRepository implements Provider<IDevicesRepository> {
    private final AppComponent appComponent;

    AppComponentDevicesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IDevicesRepository get() {
      return Preconditions.checkNotNull(
          appComponent.devicesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentDiagnosticsRepository
      implements Provider<IDiagnosticsRepository> {
    private final AppComponent appComponent;

    AppComponentDiagnosticsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IDiagnosticsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.diagnosticsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scheduler given to the loader view model factory; it is looked up from AppComponent on every
   * get() and is not cached.
   */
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
