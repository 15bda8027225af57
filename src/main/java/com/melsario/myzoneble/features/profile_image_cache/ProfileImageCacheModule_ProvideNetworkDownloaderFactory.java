/*
 * Supplies an INetworkProfileImageDownloader by running get through provideInstance to
 * proxyProvideNetworkDownloader, which calls the module's provideNetworkDownloader each time.
 * Nothing is cached in this class, so each get yields whatever the module returns on that call.
 */
package com.melsario.myzoneble.features.profile_image_cache;

import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetworkProfileImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileImageCacheModule_ProvideNetworkDownloaderFactory implements Factory<INetworkProfileImageDownloader> {
    private final ProfileImageCacheModule module;

    public ProfileImageCacheModule_ProvideNetworkDownloaderFactory(ProfileImageCacheModule module) {
        this.module = module;
    }

    public INetworkProfileImageDownloader get() {
        return provideInstance(this.module);
    }

    public static INetworkProfileImageDownloader provideInstance(ProfileImageCacheModule module) {
        return proxyProvideNetworkDownloader(module);
    }

    public static ProfileImageCacheModule_ProvideNetworkDownloaderFactory create(ProfileImageCacheModule module) {
        return new ProfileImageCacheModule_ProvideNetworkDownloaderFactory(module);
    }

    public static INetworkProfileImageDownloader proxyProvideNetworkDownloader(ProfileImageCacheModule instance) {
        // A null from the module is rejected here with a NullPointerException, since the provider
        // method is not marked nullable.
        return Preconditions.checkNotNull(instance.provideNetworkDownloader(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
