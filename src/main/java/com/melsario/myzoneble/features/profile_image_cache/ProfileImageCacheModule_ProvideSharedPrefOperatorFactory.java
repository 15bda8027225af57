/*
 * Supplies the shared-preference operator for profile images: get pulls a SharedPreferencesUtil
 * from its provider and passes it to the module's provideSharedPrefOperator. Each get repeats both
 * steps because this class keeps no instance. A null result from the module throws instead of
 * being returned.
 */
package com.melsario.myzoneble.features.profile_image_cache;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.IProfileImageSharedPrefOperator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileImageCacheModule_ProvideSharedPrefOperatorFactory implements Factory<IProfileImageSharedPrefOperator> {
    private final ProfileImageCacheModule module;
    private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    public ProfileImageCacheModule_ProvideSharedPrefOperatorFactory(ProfileImageCacheModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        this.module = module;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    public IProfileImageSharedPrefOperator get() {
        return provideInstance(this.module, this.sharedPreferencesUtilProvider);
    }

    public static IProfileImageSharedPrefOperator provideInstance(ProfileImageCacheModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        // The util is fetched at call time, not at construction, so its provider is only consulted
        // when an operator is actually requested.
        return proxyProvideSharedPrefOperator(module, sharedPreferencesUtilProvider.get());
    }

    public static ProfileImageCacheModule_ProvideSharedPrefOperatorFactory create(ProfileImageCacheModule module, Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        // create and the constructor take the same arguments, and neither touches the provider.
        return new ProfileImageCacheModule_ProvideSharedPrefOperatorFactory(module, sharedPreferencesUtilProvider);
    }

    public static IProfileImageSharedPrefOperator proxyProvideSharedPrefOperator(ProfileImageCacheModule instance, SharedPreferencesUtil sharedPreferencesUtil) {
        return Preconditions.checkNotNull(instance.provideSharedPrefOperator(sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
    }
}
