/*
 * Assembles the optical session uploader for Dagger from two dependencies. On each get() it pulls
 * an RxSchedulerProvider and an OpticalSessionDatabase from their Providers, passes both to
 * OpticalSessionUploaderModule.provideOpticalSessionUploader, and returns the non-null result.
 * Both dependencies are resolved at call time, not when the factory is built.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.optical_session_uploader.IOpticalSessionUploader;
import com.melsario.myzoneble.features.optical_session_uploader.OpticalSessionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory implements Factory<IOpticalSessionUploader> {
    private final OpticalSessionUploaderModule module;
    private final Provider<RxSchedulerProvider> schedulerProvider;
    /**
     * Provider fields let create() accept dependencies before they can be produced, and nothing is
     * fetched until get().
     */
    private final Provider<OpticalSessionDatabase> databaseProvider;

    public OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory(OpticalSessionUploaderModule module, Provider<RxSchedulerProvider> schedulerProvider, Provider<OpticalSessionDatabase> databaseProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public IOpticalSessionUploader get() {
        return provideInstance(this.module, this.schedulerProvider, this.databaseProvider);
    }

    public static IOpticalSessionUploader provideInstance(OpticalSessionUploaderModule module, Provider<RxSchedulerProvider> schedulerProvider, Provider<OpticalSessionDatabase> databaseProvider) {
        // Arguments are evaluated left to right, so the scheduler is obtained before the database.
        // An exception from either Provider stops the call before the module is reached.
        return proxyProvideOpticalSessionUploader(module, schedulerProvider.get(), databaseProvider.get());
    }

    public static OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory create(OpticalSessionUploaderModule module, Provider<RxSchedulerProvider> schedulerProvider, Provider<OpticalSessionDatabase> databaseProvider) {
        return new OpticalSessionUploaderModule_ProvideOpticalSessionUploaderFactory(module, schedulerProvider, databaseProvider);
    }

    public static IOpticalSessionUploader proxyProvideOpticalSessionUploader(OpticalSessionUploaderModule instance, RxSchedulerProvider scheduler, OpticalSessionDatabase database) {
        // A null uploader from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOpticalSessionUploader(scheduler, database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
