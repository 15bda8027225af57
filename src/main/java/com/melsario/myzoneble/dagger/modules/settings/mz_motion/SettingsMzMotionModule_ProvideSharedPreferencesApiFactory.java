/*
 * Supplies the shared-preferences API by calling the module's provide method, which takes no
 * arguments, so the factory needs only the module. get(), provideInstance and the proxy form a
 * straight chain of delegation that ends in that call.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionModule_ProvideSharedPreferencesApiFactory implements Factory<ISharedPreferencesApi> {
    private final SettingsMzMotionModule module;

    public SettingsMzMotionModule_ProvideSharedPreferencesApiFactory(SettingsMzMotionModule settingsMzMotionModule) {
        this.module = settingsMzMotionModule;
    }

    @Override
    public ISharedPreferencesApi get() {
        // Nothing is cached here, and each call reaches the module again, so any reuse of a single
        // instance has to come from the module itself.
        return provideInstance(this.module);
    }

    public static ISharedPreferencesApi provideInstance(SettingsMzMotionModule settingsMzMotionModule) {
        return proxyProvideSharedPreferencesApi(settingsMzMotionModule);
    }

    public static SettingsMzMotionModule_ProvideSharedPreferencesApiFactory create(SettingsMzMotionModule settingsMzMotionModule) {
        return new SettingsMzMotionModule_ProvideSharedPreferencesApiFactory(settingsMzMotionModule);
    }

    public static ISharedPreferencesApi proxyProvideSharedPreferencesApi(SettingsMzMotionModule settingsMzMotionModule) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(settingsMzMotionModule.provideSharedPreferencesApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
