/*
 * Supplies the OpticalSessionDatabase binding by calling
 * OpticalSessionUploaderModule.provideDatabase each time get() runs. The uploader factory below
 * takes a Provider of this same type.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpticalSessionUploaderModule_ProvideDatabaseFactory implements Factory<OpticalSessionDatabase> {
    private final OpticalSessionUploaderModule module;

    public OpticalSessionUploaderModule_ProvideDatabaseFactory(OpticalSessionUploaderModule module) {
        this.module = module;
    }

    @Override
    public OpticalSessionDatabase get() {
        return provideInstance(this.module);
    }

    public static OpticalSessionDatabase provideInstance(OpticalSessionUploaderModule module) {
        return proxyProvideDatabase(module);
    }

    public static OpticalSessionUploaderModule_ProvideDatabaseFactory create(OpticalSessionUploaderModule module) {
        return new OpticalSessionUploaderModule_ProvideDatabaseFactory(module);
    }

    public static OpticalSessionDatabase proxyProvideDatabase(OpticalSessionUploaderModule instance) {
        // Whether each call yields a new database or the same one depends on the module method,
        // since this factory adds no caching. A null result throws a NullPointerException.
        return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
