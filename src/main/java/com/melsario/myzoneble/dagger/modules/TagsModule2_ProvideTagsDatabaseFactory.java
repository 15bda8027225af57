/*
 * Builds a TagsDatabaseProvider from an IUserDetailsProvider via TagsModule2.provideTagsDatabase.
 * A call to get() goes to provideInstance, which resolves the user details, and then to the proxy,
 * which calls the module and rejects a null result. The result type is the one the TagsDataCache
 * factory takes as its dependency.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.tags.cache.TagsDatabaseProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule2_ProvideTagsDatabaseFactory implements Factory<TagsDatabaseProvider> {
    private final TagsModule2 module;
    /**
     * Provides the user details passed to the module; it is read only when get() runs.
     */
    private final Provider<IUserDetailsProvider> userDetailsProvider;

    public TagsModule2_ProvideTagsDatabaseFactory(TagsModule2 module, Provider<IUserDetailsProvider> userDetailsProvider) {
        this.module = module;
        this.userDetailsProvider = userDetailsProvider;
    }

    @Override
    public TagsDatabaseProvider get() {
        return provideInstance(module, userDetailsProvider);
    }

    public static TagsDatabaseProvider provideInstance(TagsModule2 module, Provider<IUserDetailsProvider> userDetailsProvider) {
        // Calls the user details provider's get() once per call, so each tags database request
        // resolves user details again.
        return proxyProvideTagsDatabase(module, userDetailsProvider.get());
    }

    public static TagsModule2_ProvideTagsDatabaseFactory create(TagsModule2 module, Provider<IUserDetailsProvider> userDetailsProvider) {
        return new TagsModule2_ProvideTagsDatabaseFactory(module, userDetailsProvider);
    }

    public static TagsDatabaseProvider proxyProvideTagsDatabase(TagsModule2 instance, IUserDetailsProvider userDetailsProvider) {
        // A null result from provideTagsDatabase becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTagsDatabase(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
