/*
 * Builds a LiveBoardManager by having LiveBoardModule.provideLiveBoardManager combine a live board
 * database, site configuration live data, a token holder, a site configuration downloader and a
 * live board socket. get() passes the stored providers to provideInstance, which resolves each one
 * and forwards the values to proxyProvideLiveBoardManager for the module call and the null check.
 * The factory keeps no manager between calls, so each get() repeats the module call and every
 * provider lookup.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Globals.ITokenHolder;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.features.live_board.ILiveBoardSocket;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBoardModule_ProvideLiveBoardManagerFactory implements Factory<LiveBoardManager> {
  private final LiveBoardModule module;

  /**
   * Providers are held rather than values, so each dependency is looked up only when get() runs.
   */
  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<ITokenHolder> tokenHolderProvider;

  private final Provider<ISiteConfiguationNetworkDownloader> siteConfigurationDownloaderProvider;

  private final Provider<ILiveBoardSocket> liveBoardSocketProvider;

  public LiveBoardModule_ProvideLiveBoardManagerFactory(LiveBoardModule module,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<ITokenHolder> tokenHolderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfigurationDownloaderProvider,
      Provider<ILiveBoardSocket> liveBoardSocketProvider) {
    this.module = module;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.siteConfigurationDownloaderProvider = siteConfigurationDownloaderProvider;
    this.liveBoardSocketProvider = liveBoardSocketProvider;
  }

  @Override
  public LiveBoardManager get() {
    return provideInstance(module, liveBoardDatabaseProvider, siteConfigurationLiveDataProvider, tokenHolderProvider, siteConfigurationDownloaderProvider, liveBoardSocketProvider);
  }

  public static LiveBoardManager provideInstance(LiveBoardModule module,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<ITokenHolder> tokenHolderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfigurationDownloaderProvider,
      Provider<ILiveBoardSocket> liveBoardSocketProvider) {
    // Arguments resolve left to right: database, site configuration live data, token holder,
    // downloader, then socket. An exception from one of them stops the rest from being fetched.
    return proxyProvideLiveBoardManager(module, liveBoardDatabaseProvider.get(), siteConfigurationLiveDataProvider.get(), tokenHolderProvider.get(), siteConfigurationDownloaderProvider.get(), liveBoardSocketProvider.get());
  }

  public static LiveBoardModule_ProvideLiveBoardManagerFactory create(LiveBoardModule module,
      Provider<LiveBoardDatabase> liveBoardDatabaseProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<ITokenHolder> tokenHolderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfigurationDownloaderProvider,
      Provider<ILiveBoardSocket> liveBoardSocketProvider) {
    // Stores the module and providers unchanged without checking them for null, so a null provider
    // only fails later inside get().
    return new LiveBoardModule_ProvideLiveBoardManagerFactory(module, liveBoardDatabaseProvider, siteConfigurationLiveDataProvider, tokenHolderProvider, siteConfigurationDownloaderProvider, liveBoardSocketProvider);
  }

  public static LiveBoardManager proxyProvideLiveBoardManager(LiveBoardModule instance,
      LiveBoardDatabase liveBoardDatabase,
      SiteConfigurationLiveData siteConfigurationLiveData, ITokenHolder iTokenHolder,
      ISiteConfiguationNetworkDownloader iSiteConfiguationNetworkDownloader,
      ILiveBoardSocket iLiveBoardSocket) {
    // The module's result must be non-null; a null makes Preconditions.checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveBoardManager(liveBoardDatabase, siteConfigurationLiveData, iTokenHolder, iSiteConfiguationNetworkDownloader, iLiveBoardSocket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
