/*
 * Supplies a GuidCreator from TagsModule2.provideGuidCreator with no dependencies. Each get()
 * passes through provideInstance to the proxy, which calls the module afresh and throws a
 * NullPointerException if it returns null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.GuidCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsModule2_ProvideGuidCreatorFactory implements Factory<GuidCreator> {
    private final TagsModule2 module;

    public TagsModule2_ProvideGuidCreatorFactory(TagsModule2 module) {
        this.module = module;
    }

    @Override
    public GuidCreator get() {
        return provideInstance(module);
    }

    public static GuidCreator provideInstance(TagsModule2 module) {
        return proxyProvideGuidCreator(module);
    }

    public static TagsModule2_ProvideGuidCreatorFactory create(TagsModule2 module) {
        return new TagsModule2_ProvideGuidCreatorFactory(module);
    }

    public static GuidCreator proxyProvideGuidCreator(TagsModule2 instance) {
        // The caller receives either the module's non-null GuidCreator or the exception carrying
        // this message.
        return Preconditions.checkNotNull(instance.provideGuidCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
