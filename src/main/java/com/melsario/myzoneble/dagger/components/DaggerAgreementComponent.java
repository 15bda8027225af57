/*
 * Assembles the dependency graph for the agreement screen and the agreement service, then hands
 * each its view model. `initialize` links factory providers from two modules with four providers
 * that forward to a required `AppComponent`. The two `inject` methods pull the finished view
 * models from that graph. `Builder.build` fills in default modules, checks that `appComponent` was
 * set, and must be called before any injection. The repo, view model, live data and
 * Retrofit-service bindings are cached per component instance, while the forwarded `AppComponent`
 * values are fetched again on each use.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.agreement.AgreementFragmentModule;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementFragmentModule_ProvideRepoFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementFragmentModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideAgreementRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideNetworkFetcherFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideRepoFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideResultLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideSchedulerLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.GDPR.AgreementFlagRetrofitService;
import com.melsario.myzoneble.features.GDPR.AgreementService;
import com.melsario.myzoneble.features.GDPR.AgreementService_MembersInjector;
import com.melsario.myzoneble.features.GDPR.fragment.FragmentAgreement;
import com.melsario.myzoneble.features.GDPR.fragment.FragmentAgreement_MembersInjector;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementServiceResponseLiveData;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each provider field is assigned once, in `initialize`. Fields wrapped in `DoubleCheck` create
 * their object on the first `get` and return that same object afterwards, so one component
 * instance shares each such object among all its injections.
 */
public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * Passed to both the fragment repo factory and the service repo factory. It is not cached, so
   * each repo gets whatever `appComponent.agreementFlagSaver()` returns when that repo is built.
   */
  private AgreementFlagSaverProvider agreementFlagSaverProvider;

  private Provider<IAgreementFlagFragmentRepo> fragmentRepoProvider;

  private AgreementVisibilityLiveDataProvider agreementVisibilityLiveDataProvider;

  private Provider<IAgreementFlagFragmentViewModel> fragmentViewModelProvider;

  private Provider<AgreementServiceResponseLiveData> provideSchedulerLiveDataProvider;

  /**
   * Passed to both the service repo factory and the service view model factory. Because it is
   * cached, both receive the same `AgreementRequestResultLiveData` object within this component.
   */
  private Provider<AgreementRequestResultLiveData> provideResultLiveDataProvider;

  private RetrofitProvider retrofitProvider;

  private Provider<AgreementFlagRetrofitService> provideAgreementRetrofitServiceProvider;

  private Provider<IAgreementFlagNetworkFetcher> provideNetworkFetcherProvider;

  private AgreementFlagLoaderProvider agreementFlagLoaderProvider;

  private Provider<IAgreementServiceRepo> serviceRepoProvider;

  private Provider<IAgreementServiceViewModel> serviceViewModelProvider;

  private DaggerAgreementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: every provider must exist before a factory that takes it is
   * created. For example, `fragmentRepoProvider` comes before `fragmentViewModelProvider`, and
   * `serviceRepoProvider` before `serviceViewModelProvider`. Moving a line up would hand a null
   * provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.agreementFlagSaverProvider = new AgreementFlagSaverProvider(builder.appComponent);
    this.fragmentRepoProvider = DoubleCheck.provider(AgreementFragmentModule_ProvideRepoFactory.create(builder.agreementFragmentModule, agreementFlagSaverProvider));
    this.agreementVisibilityLiveDataProvider = new AgreementVisibilityLiveDataProvider(builder.appComponent);
    this.fragmentViewModelProvider = DoubleCheck.provider(AgreementFragmentModule_ProvideViewModelFactory.create(builder.agreementFragmentModule, fragmentRepoProvider, agreementVisibilityLiveDataProvider));
    // These two live-data bindings come from `agreementServiceModule` alone and need nothing from
    // `appComponent`.
    this.provideSchedulerLiveDataProvider = DoubleCheck.provider(AgreementServiceModule_ProvideSchedulerLiveDataFactory.create(builder.agreementServiceModule));
    this.provideResultLiveDataProvider = DoubleCheck.provider(AgreementServiceModule_ProvideResultLiveDataFactory.create(builder.agreementServiceModule));
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideAgreementRetrofitServiceProvider = DoubleCheck.provider(AgreementServiceModule_ProvideAgreementRetrofitServiceFactory.create(builder.agreementServiceModule, retrofitProvider));
    this.provideNetworkFetcherProvider = DoubleCheck.provider(AgreementServiceModule_ProvideNetworkFetcherFactory.create(builder.agreementServiceModule, provideAgreementRetrofitServiceProvider));
    this.agreementFlagLoaderProvider = new AgreementFlagLoaderProvider(builder.appComponent);
    // The service repo is the widest node: network fetcher, which in turn needs the Retrofit
    // service and then Retrofit, plus local loader, local saver and result live data.
    this.serviceRepoProvider = DoubleCheck.provider(AgreementServiceModule_ProvideRepoFactory.create(builder.agreementServiceModule, provideNetworkFetcherProvider, agreementFlagLoaderProvider, agreementFlagSaverProvider, provideResultLiveDataProvider));
    this.serviceViewModelProvider = DoubleCheck.provider(AgreementServiceModule_ProvideViewModelFactory.create(builder.agreementServiceModule, provideSchedulerLiveDataProvider, provideResultLiveDataProvider, serviceRepoProvider));
  }

  @Override
  public void inject(FragmentAgreement fragment) {
    injectFragmentAgreement(fragment);
  }

  @Override
  public void inject(AgreementService service) {
    injectAgreementService(service);
  }

  private FragmentAgreement injectFragmentAgreement(FragmentAgreement instance) {
    // The first call builds the chain view model, repo, saver, plus the visibility live data.
    // Later fragments injected through this same component receive that same view model object.
    FragmentAgreement_MembersInjector.injectViewModel(instance, fragmentViewModelProvider.get());
    return instance;
  }

  private AgreementService injectAgreementService(AgreementService instance) {
    // The first call builds the full service chain, including Retrofit lookup through
    // `appComponent`. Later injections reuse the cached view model.
    AgreementService_MembersInjector.injectViewModel(instance, serviceViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AgreementServiceModule agreementServiceModule;

    private AgreementFragmentModule agreementFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The two modules are optional and fall back to their no-argument constructors. `appComponent`
     * has no default, so omitting it throws `IllegalStateException` here rather than failing later
     * during injection.
     */
    public AgreementComponent build() {
      if (agreementServiceModule == null) {
        this.agreementServiceModule = new AgreementServiceModule();
      }
      if (agreementFragmentModule == null) {
        this.agreementFragmentModule = new AgreementFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementComponent(this);
    }

    /**
     * Passing null fails immediately with a `NullPointerException` from `checkNotNull`, instead of
     * silently falling back to the default module at build time.
     */
    public Builder agreementServiceModule(AgreementServiceModule agreementServiceModule) {
      this.agreementServiceModule = Preconditions.checkNotNull(agreementServiceModule);
      return this;
    }

    public Builder agreementFragmentModule(AgreementFragmentModule agreementFragmentModule) {
      this.agreementFragmentModule = Preconditions.checkNotNull(agreementFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the `appComponent.agreementFlagSaver()` method to a `Provider`. If that method returns
   * null, `get` throws a `NullPointerException` carrying the message below.
   */
  private static class AgreementFlagSaverProvider implements Provider<IAgreementFlagLocalSaver> {
    private final AppComponent appComponent;

    AgreementFlagSaverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAgreementFlagLocalSaver get() {
      return Preconditions.checkNotNull(appComponent.agreementFlagSaver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the saver provider. It feeds only the fragment view model factory.
   */
  private static class AgreementVisibilityLiveDataProvider implements Provider<AgreementVisibilityLiveData> {
    private final AppComponent appComponent;

    AgreementVisibilityLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgreementVisibilityLiveData get() {
      return Preconditions.checkNotNull(appComponent.agreementVisibilityLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies `Retrofit` only to the factory that creates the agreement Retrofit service. The
   * result is uncached here, but the service built from it is cached.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the service repo factory. The fragment repo receives the saver but not this
   * loader.
   */
  private static class AgreementFlagLoaderProvider implements Provider<IAgreementFlagLocalLoader> {
    private final AppComponent appComponent;

    AgreementFlagLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAgreementFlagLocalLoader get() {
      return Preconditions.checkNotNull(appComponent.agreementFlagLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
