/*
 * Supplies an RxSchedulerProvider by calling SchedulerModule.provideScheduler on every get(), with
 * no dependencies of its own. A call to get() runs through provideInstance to
 * proxyProvideScheduler, which turns a null module result into a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvideSchedulerFactory implements Factory<RxSchedulerProvider> {
    private final SchedulerModule module;

    public SchedulerModule_ProvideSchedulerFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public RxSchedulerProvider get() {
        return provideInstance(module);
    }

    public static RxSchedulerProvider provideInstance(SchedulerModule module) {
        return proxyProvideScheduler(module);
    }

    public static SchedulerModule_ProvideSchedulerFactory create(SchedulerModule module) {
        return new SchedulerModule_ProvideSchedulerFactory(module);
    }

    /**
     * Calls the module method directly, so a null module instance fails here with a
     * NullPointerException before the null-result check runs.
     */
    public static RxSchedulerProvider proxyProvideScheduler(SchedulerModule instance) {
        return Preconditions.checkNotNull(instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
