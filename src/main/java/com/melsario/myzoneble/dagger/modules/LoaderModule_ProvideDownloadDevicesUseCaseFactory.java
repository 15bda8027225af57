/*
 * Builds a DownloadDevicesUseCase by handing one devices repository to
 * LoaderModule.provideDownloadDevicesUseCase. get() runs through the static provideInstance, which
 * reads the repository Provider and passes its value to the static proxy method. The proxy method
 * calls the module and refuses null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.devices_2.usecases.DownloadDevicesUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DownloadDevicesUseCase from LoaderModule.provideDownloadDevicesUseCase; each get() asks
 * the providers again and keeps nothing.
 */
public final class LoaderModule_ProvideDownloadDevicesUseCaseFactory
    implements Factory<DownloadDevicesUseCase> {
  /**
   * Held by reference; every use case comes from this module object.
   */
  private final LoaderModule module;

  /**
   * Read once per get(); whether the repository is shared depends on its binding.
   */
  private final Provider<IDevicesRepository> repositoryProvider;

  public LoaderModule_ProvideDownloadDevicesUseCaseFactory(LoaderModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadDevicesUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DownloadDevicesUseCase provideInstance(LoaderModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    // The repository is fetched immediately before the module call, with nothing cached in
    // between.
    return proxyProvideDownloadDevicesUseCase(module, repositoryProvider.get());
  }

  public static LoaderModule_ProvideDownloadDevicesUseCaseFactory create(LoaderModule module,
      Provider<IDevicesRepository> repositoryProvider) {
    return new LoaderModule_ProvideDownloadDevicesUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository; it applies the same null rule.
   */
  public static DownloadDevicesUseCase proxyProvideDownloadDevicesUseCase(LoaderModule instance,
      IDevicesRepository repository) {
    // A null use case makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadDevicesUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
