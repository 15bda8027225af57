/*
 * Supplies the profile image cache view model: get asks the repo provider for a repository and
 * passes it to the module's provideViewModel, rejecting a null result with a NullPointerException.
 * Because the repo comes from a provider, whether view models share one repo depends on how that
 * provider was bound.
 */
package com.melsario.myzoneble.features.profile_image_cache;

import com.melsario.myzoneble.features.profile_image_cache.repo.IProfileImageCacheRepo;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileImageCacheModule_ProvideViewModelFactory implements Factory<IProfileImageCacheViewModel> {
    private final ProfileImageCacheModule module;
    private final Provider<IProfileImageCacheRepo> repoProvider;

    public ProfileImageCacheModule_ProvideViewModelFactory(ProfileImageCacheModule module, Provider<IProfileImageCacheRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public IProfileImageCacheViewModel get() {
        return provideInstance(this.module, this.repoProvider);
    }

    public static IProfileImageCacheViewModel provideInstance(ProfileImageCacheModule module, Provider<IProfileImageCacheRepo> repoProvider) {
        // proxyProvideViewModel can also be called with a repo already in hand, which skips the
        // provider.
        return proxyProvideViewModel(module, repoProvider.get());
    }

    public static ProfileImageCacheModule_ProvideViewModelFactory create(ProfileImageCacheModule module, Provider<IProfileImageCacheRepo> repoProvider) {
        return new ProfileImageCacheModule_ProvideViewModelFactory(module, repoProvider);
    }

    public static IProfileImageCacheViewModel proxyProvideViewModel(ProfileImageCacheModule instance, IProfileImageCacheRepo repo) {
        return Preconditions.checkNotNull(instance.provideViewModel(repo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
