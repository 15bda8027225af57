/*
 * Supplies a DiscSaver through a straight chain from get to provideInstance to
 * proxyProvideDiscSaver, which calls the module's provideDiscSaver on every get. Nothing is cached
 * here, and a null result throws a NullPointerException carrying the message below.
 */
package com.melsario.myzoneble.features.profile_image_cache;

import com.melsario.myzoneble.features.profile_image_cache.image_saver.DiscSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileImageCacheModule_ProvideDiscSaverFactory implements Factory<DiscSaver> {
    private final ProfileImageCacheModule module;

    public ProfileImageCacheModule_ProvideDiscSaverFactory(ProfileImageCacheModule module) {
        this.module = module;
    }

    public DiscSaver get() {
        return provideInstance(this.module);
    }

    public static DiscSaver provideInstance(ProfileImageCacheModule module) {
        return proxyProvideDiscSaver(module);
    }

    /**
     * create only wraps the module; nothing is built until get is called.
     */
    public static ProfileImageCacheModule_ProvideDiscSaverFactory create(ProfileImageCacheModule module) {
        return new ProfileImageCacheModule_ProvideDiscSaverFactory(module);
    }

    public static DiscSaver proxyProvideDiscSaver(ProfileImageCacheModule instance) {
        return Preconditions.checkNotNull(instance.provideDiscSaver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
