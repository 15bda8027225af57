/*
 * Builds a TagsDataCache from a TagsDatabaseProvider via TagsModule2.provideTagsDataCache. A call
 * to get() goes to provideInstance, which resolves the database provider, and then to the proxy,
 * which calls the module and null-checks the result. The dependency has the same type
 * TagsModule2.provideTagsDatabase returns, so the types chain from user details to tags database
 * to data cache.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.tags.cache.TagsDatabaseProvider;
import com.melsario.myzoneble.features.tags.repository.TagsDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule2_ProvideTagsDataCacheFactory implements Factory<TagsDataCache> {
    private final TagsModule2 module;
    /**
     * Provides the TagsDatabaseProvider handed to the module; it is resolved once per get().
     */
    private final Provider<TagsDatabaseProvider> tagsDatabaseProvider;

    public TagsModule2_ProvideTagsDataCacheFactory(TagsModule2 module, Provider<TagsDatabaseProvider> tagsDatabaseProvider) {
        this.module = module;
        this.tagsDatabaseProvider = tagsDatabaseProvider;
    }

    @Override
    public TagsDataCache get() {
        return provideInstance(module, tagsDatabaseProvider);
    }

    public static TagsDataCache provideInstance(TagsModule2 module, Provider<TagsDatabaseProvider> tagsDatabaseProvider) {
        // The database dependency is resolved here on every call, not when the factory is created.
        return proxyProvideTagsDataCache(module, tagsDatabaseProvider.get());
    }

    public static TagsModule2_ProvideTagsDataCacheFactory create(TagsModule2 module, Provider<TagsDatabaseProvider> tagsDatabaseProvider) {
        return new TagsModule2_ProvideTagsDataCacheFactory(module, tagsDatabaseProvider);
    }

    public static TagsDataCache proxyProvideTagsDataCache(TagsModule2 instance, TagsDatabaseProvider tagsDatabaseProvider) {
        // Throws a NullPointerException with this message if provideTagsDataCache returns null.
        return Preconditions.checkNotNull(instance.provideTagsDataCache(tagsDatabaseProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
