/*
 * Provides view models for the phone and wear diagnostics fragments. One AppComponent repository
 * wrapper feeds two cached use cases, one that listens for updates and one that deletes the log.
 * Those use cases and the scheduler feed the phone view model, while the wear view model takes
 * only the scheduler. Both inject overloads read their own cached view-model provider, so each
 * view model is built at most once per component instance. The builder defaults the
 * DiagnosticsHelpModule and requires an AppComponent.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory;
import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory;
import com.melsario.myzoneble.features.diagnostic.usecase.DeleteDiagnosticsLogUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.IDiagnosticsRepository;
import com.melsario.myzoneble.features.diagnostic.usecase.ListenToDiagnosticsUpdatesUseCase;
import com.melsario.myzoneble.features.diagnostic.view.FragmentDiagnosticsPhone;
import com.melsario.myzoneble.features.diagnostic.view.FragmentDiagnosticsPhone_MembersInjector;
import com.melsario.myzoneble.features.diagnostic.viewmodel.IDiagnosticsViewModel;
import com.melsario.myzoneble.features.diagnostic.wear.FragmentDiagnosticsWear;
import com.melsario.myzoneble.features.diagnostic.wear.FragmentDiagnosticsWear_MembersInjector;
import com.melsario.myzoneble.features.diagnostic.wear.IDiagnosticsWearViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiagnosticsComponent implements DiagnosticsComponent {
  private AppComponentDiagnosticsRepository diagnosticsRepositoryProvider;

  private Provider<ListenToDiagnosticsUpdatesUseCase> provideListenToDiagnosticsUpdatesUseCaseProvider;

  private Provider<DeleteDiagnosticsLogUseCase> provideDeleteDiagnosticsLogUseCaseProvider;

  private AppComponentScheduler schedulerProvider;

  private Provider<IDiagnosticsViewModel> provideDiagnosticsPhoneViewModelProvider;

  private Provider<IDiagnosticsWearViewModel> provideDiagnosticsWearViewModelProvider;

  private DaggerDiagnosticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository and scheduler wrappers must be assigned before the factories that receive them,
   * because create captures the field values at call time. The use-case providers must likewise
   * exist before the phone view-model factory.
   */
  private void initialize(final Builder builder) {
    this.diagnosticsRepositoryProvider =
        new AppComponentDiagnosticsRepository(builder.appComponent);
    // Shares diagnosticsRepositoryProvider with the delete use case below. Each use case asks
    // AppComponent for the repository through that wrapper when it is built.
    this.provideListenToDiagnosticsUpdatesUseCaseProvider =
        DoubleCheck.provider(
            DiagnosticsHelpModule_ProvideListenToDiagnosticsUpdatesUseCaseFactory.create(
                builder.diagnosticsHelpModule, diagnosticsRepositoryProvider));
    // Cached, so the phone view model and any later reuse in this component hold the same delete
    // use case.
    this.provideDeleteDiagnosticsLogUseCaseProvider =
        DoubleCheck.provider(
            DiagnosticsHelpModule_ProvideDeleteDiagnosticsLogUseCaseFactory.create(
                builder.diagnosticsHelpModule, diagnosticsRepositoryProvider));
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
    // Needs both cached use cases and the scheduler. This is the only consumer of the two use-case
    // providers shown here.
    this.provideDiagnosticsPhoneViewModelProvider =
        DoubleCheck.provider(
            DiagnosticsHelpModule_ProvideDiagnosticsPhoneViewModelFactory.create(
                builder.diagnosticsHelpModule,
                provideListenToDiagnosticsUpdatesUseCaseProvider,
                provideDeleteDiagnosticsLogUseCaseProvider,
                schedulerProvider));
    // Built from the scheduler alone. Injecting only the wear fragment therefore never creates the
    // diagnostics use cases or calls diagnosticsRepository.
    this.provideDiagnosticsWearViewModelProvider =
        DoubleCheck.provider(
            DiagnosticsHelpModule_ProvideDiagnosticsWearViewModelFactory.create(
                builder.diagnosticsHelpModule, schedulerProvider));
  }

  /**
   * Overloaded with the wear variant below, and Java picks between them by the argument's static
   * type. For example, a FragmentDiagnosticsPhone is routed here and receives the phone view
   * model.
   */
  @Override
  public void inject(FragmentDiagnosticsPhone fragmentDiagnosticsPhone) {
    injectFragmentDiagnosticsPhone(fragmentDiagnosticsPhone);
  }

  @Override
  public void inject(FragmentDiagnosticsWear fragmentDiagnosticsWear) {
    injectFragmentDiagnosticsWear(fragmentDiagnosticsWear);
  }

  /**
   * The first call builds the phone view model and its use cases. A second phone fragment injected
   * through the same component receives that same instance.
   */
  private FragmentDiagnosticsPhone injectFragmentDiagnosticsPhone(
      FragmentDiagnosticsPhone instance) {
    FragmentDiagnosticsPhone_MembersInjector.injectViewModel(
        instance, provideDiagnosticsPhoneViewModelProvider.get());
    return instance;
  }

  private FragmentDiagnosticsWear injectFragmentDiagnosticsWear(
      FragmentDiagnosticsWear instance) {
    FragmentDiagnosticsWear_MembersInjector.injectViewModel(
        instance, provideDiagnosticsWearViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private DiagnosticsHelpModule diagnosticsHelpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Without an explicit module, a new DiagnosticsHelpModule is used. Without an AppComponent,
     * build throws IllegalStateException, because the repository and scheduler wrappers would have
     * nothing to read.
     */
    public DiagnosticsComponent build() {
      if (diagnosticsHelpModule == null) {
        this.diagnosticsHelpModule = new DiagnosticsHelpModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiagnosticsComponent(this);
    }

    public Builder diagnosticsHelpModule(DiagnosticsHelpModule diagnosticsHelpModule) {
      this.diagnosticsHelpModule = Preconditions.checkNotNull(diagnosticsHelpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent diagnosticsRepository accessor into a Provider so the repository is
   * fetched only when a use case is first built.
   */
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

  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      // Calls scheduler on each get and converts a null result into a NullPointerException with
      // the message below. The phone and wear view models both reach AppComponent through this one
      // wrapper.
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
