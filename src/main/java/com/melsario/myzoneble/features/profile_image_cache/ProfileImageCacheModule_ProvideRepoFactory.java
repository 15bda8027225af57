/*
 * Builds the profile image cache repository from three dependencies. On each get, the disc saver,
 * shared-preference operator and network downloader providers are each asked for a value, and the
 * three results go to the module's provideRepo. The factory holds only the module and the
 * providers and caches no repo, so how many repos exist depends on the module and on the providers
 * it was given.
 */
package com.melsario.myzoneble.features.profile_image_cache;

import com.melsario.myzoneble.features.profile_image_cache.image_saver.DiscSaver;
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetworkProfileImageDownloader;
import com.melsario.myzoneble.features.profile_image_cache.repo.IProfileImageCacheRepo;
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.IProfileImageSharedPrefOperator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileImageCacheModule_ProvideRepoFactory implements Factory<IProfileImageCacheRepo> {
    private final Provider<DiscSaver> discSaverProvider;
    private final Provider<INetworkProfileImageDownloader> networkDownloaderProvider;
    private final ProfileImageCacheModule module;
    private final Provider<IProfileImageSharedPrefOperator> sharedPrefOperatorProvider;

    /**
     * Constructor order is module, disc saver, shared-pref operator, network downloader; the
     * different field declaration order has no effect.
     */
    public ProfileImageCacheModule_ProvideRepoFactory(ProfileImageCacheModule module, Provider<DiscSaver> discSaverProvider, Provider<IProfileImageSharedPrefOperator> sharedPrefOperatorProvider, Provider<INetworkProfileImageDownloader> networkDownloaderProvider) {
        this.module = module;
        this.discSaverProvider = discSaverProvider;
        this.sharedPrefOperatorProvider = sharedPrefOperatorProvider;
        this.networkDownloaderProvider = networkDownloaderProvider;
    }

    public IProfileImageCacheRepo get() {
        return provideInstance(this.module, this.discSaverProvider, this.sharedPrefOperatorProvider, this.networkDownloaderProvider);
    }

    public static IProfileImageCacheRepo provideInstance(ProfileImageCacheModule module, Provider<DiscSaver> discSaverProvider, Provider<IProfileImageSharedPrefOperator> sharedPrefOperatorProvider, Provider<INetworkProfileImageDownloader> networkDownloaderProvider) {
        // Providers are resolved in argument order before provideRepo runs, so an exception from
        // any of them stops the repo from being built.
        return proxyProvideRepo(module, discSaverProvider.get(), sharedPrefOperatorProvider.get(), networkDownloaderProvider.get());
    }

    public static ProfileImageCacheModule_ProvideRepoFactory create(ProfileImageCacheModule module, Provider<DiscSaver> discSaverProvider, Provider<IProfileImageSharedPrefOperator> sharedPrefOperatorProvider, Provider<INetworkProfileImageDownloader> networkDownloaderProvider) {
        return new ProfileImageCacheModule_ProvideRepoFactory(module, discSaverProvider, sharedPrefOperatorProvider, networkDownloaderProvider);
    }

    public static IProfileImageCacheRepo proxyProvideRepo(ProfileImageCacheModule instance, DiscSaver discSaver, IProfileImageSharedPrefOperator sharedPrefOperator, INetworkProfileImageDownloader networkDownloader) {
        // A null repo from the module throws a NullPointerException with this message instead of
        // being passed on.
        return Preconditions.checkNotNull(instance.provideRepo(discSaver, sharedPrefOperator, networkDownloader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
