/*
 * Builds an ILoaderViewModel from a devices download use case, a diagnostics use case and a
 * scheduler provider via LoaderModule.provideLoaderViewModel. get() calls the static
 * provideInstance, which reads the three Providers in order and passes their values to the static
 * proxy method. The proxy method calls the module and throws on null. The two use case types are
 * the ones that the LoaderModule use case factories in this package build, but the binding decides
 * what actually fills these Providers.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Activities.loader.ILoaderViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCase;
import com.melsario.myzoneble.features.diagnostic.usecase.GetDiagnosticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILoaderViewModel from LoaderModule.provideLoaderViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class LoaderModule_ProvideLoaderViewModelFactory
    implements Factory<ILoaderViewModel> {
  /**
   * Kept by reference, so every view model is made by the same module object.
   */
  private final LoaderModule module;

  /**
   * Each of the three Providers is read once per get(), so each view model receives exactly one of
   * each dependency.
   */
  private final Provider<DownloadDevicesUseCase> downloadDevicesUseCaseProvider;

  private final Provider<GetDiagnosticsUseCase> getDiagnosticsUseCaseProvider;

  /**
   * Supplies the RxSchedulerProvider given to the view model; its thread choices are not visible
   * here.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public LoaderModule_ProvideLoaderViewModelFactory(LoaderModule module,
      Provider<DownloadDevicesUseCase> downloadDevicesUseCaseProvider,
      Provider<GetDiagnosticsUseCase> getDiagnosticsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.downloadDevicesUseCaseProvider = downloadDevicesUseCaseProvider;
    this.getDiagnosticsUseCaseProvider = getDiagnosticsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ILoaderViewModel get() {
    return provideInstance(module, downloadDevicesUseCaseProvider, getDiagnosticsUseCaseProvider, schedulerProvider);
  }

  public static ILoaderViewModel provideInstance(LoaderModule module,
      Provider<DownloadDevicesUseCase> downloadDevicesUseCaseProvider,
      Provider<GetDiagnosticsUseCase> getDiagnosticsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Resolution runs in argument order: download use case, diagnostics use case, then scheduler.
    // For example, if the diagnostics Provider throws, the download use case has already been
    // built and the scheduler is never read.
    return proxyProvideLoaderViewModel(module, downloadDevicesUseCaseProvider.get(), getDiagnosticsUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the Providers without reading them; nothing is built until get().
   */
  public static LoaderModule_ProvideLoaderViewModelFactory create(LoaderModule module,
      Provider<DownloadDevicesUseCase> downloadDevicesUseCaseProvider,
      Provider<GetDiagnosticsUseCase> getDiagnosticsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new LoaderModule_ProvideLoaderViewModelFactory(module, downloadDevicesUseCaseProvider, getDiagnosticsUseCaseProvider, schedulerProvider);
  }

  /**
   * For callers that already hold both use cases and a scheduler; it performs the same module call
   * and check as get().
   */
  public static ILoaderViewModel proxyProvideLoaderViewModel(LoaderModule instance,
      DownloadDevicesUseCase downloadDevicesUseCase,
      GetDiagnosticsUseCase getDiagnosticsUseCase,
      RxSchedulerProvider scheduler) {
    // A null view model from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLoaderViewModel(downloadDevicesUseCase, getDiagnosticsUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
