/*
 * Builds an IWooshkaRepository from three site-configuration collaborators: a network downloader,
 * a local loader and a local saver. The factory stores the module and one Provider for each
 * collaborator. get() passes them to provideInstance, which resolves each Provider and calls
 * proxyProvideWooshkaRepository. That method invokes
 * WooshkaRepositoryModule.provideWooshkaRepository and rejects a null return. Callers can also
 * skip the instance path and call provideInstance or proxyProvideWooshkaRepository statically,
 * with their own module and dependencies.
 */
package com.melsario.myzoneble.dagger.modules.wooshka;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory factory} for creating {@link IWooshkaRepository} instances from
 * {@code @Module}-annotated {@code @Provides}-methods.
 */
public final class WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory implements Factory<IWooshkaRepository> {
  private final WooshkaRepositoryModule module;
  /**
   * Held as a Provider, so the downloader is not obtained until get() is called.
   */
  private final Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider;
  private final Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider;
  private final Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider;

  public WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory(WooshkaRepositoryModule module,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider) {
    this.module = module;
    this.siteConfiguationNetworkDownloaderProvider = siteConfiguationNetworkDownloaderProvider;
    this.siteConfigurationLocalLoaderProvider = siteConfigurationLocalLoaderProvider;
    this.siteConfigurationLocalSaverProvider = siteConfigurationLocalSaverProvider;
  }

  @Override
  public IWooshkaRepository get() {
    // Each call builds through the module anew; this class keeps no repository instance.
    return provideInstance(module, siteConfiguationNetworkDownloaderProvider, siteConfigurationLocalLoaderProvider, siteConfigurationLocalSaverProvider);
  }

  public static IWooshkaRepository provideInstance(WooshkaRepositoryModule module,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider) {
    // Arguments are resolved left to right: downloader, then loader, then saver. If any Provider
    // throws, the later ones are not asked and the module method is not reached.
    return proxyProvideWooshkaRepository(module, siteConfiguationNetworkDownloaderProvider.get(), siteConfigurationLocalLoaderProvider.get(), siteConfigurationLocalSaverProvider.get());
  }

  public static WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory create(
      WooshkaRepositoryModule module,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider) {
    // Equivalent to calling the constructor. It performs no null checks on the module or the
    // Providers, so a null shows up only when get() runs.
    return new WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory(module, siteConfiguationNetworkDownloaderProvider, siteConfigurationLocalLoaderProvider, siteConfigurationLocalSaverProvider);
  }

  public static IWooshkaRepository proxyProvideWooshkaRepository(WooshkaRepositoryModule instance,
      ISiteConfiguationNetworkDownloader siteConfiguationNetworkDownloader,
      IBookingSiteConfigurationLocalLoader siteConfigurationLocalLoader,
      IBookingSiteConfigurationLocalSaver siteConfigurationLocalSaver) {
    // A null repository from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideWooshkaRepository(siteConfiguationNetworkDownloader, siteConfigurationLocalLoader, siteConfigurationLocalSaver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
