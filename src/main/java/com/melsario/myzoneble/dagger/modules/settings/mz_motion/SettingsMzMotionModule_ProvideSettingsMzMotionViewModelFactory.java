/*
 * Supplies the view model for the motion settings screen by calling the module's provide method
 * each time it is asked. A factory instance keeps the module and three providers. get() hands them
 * to the static provideInstance, which pulls one sensors API, one shared-preferences API and one
 * preferences live data from the providers and passes them to the proxy method. The proxy calls
 * the module and rejects a null result. Callers that already hold the three values can call the
 * proxy directly, while create builds a factory for later use.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;
import com.melsario.myzoneble.AppApiModel.sensors_api.ISensorsApi;
import com.melsario.myzoneble.features.settings.settings_mz_motion.ISettingsMZMotionViewModel;
import com.melsario.myzoneble.features.settings.settings_mz_motion.MZMotionPreferencesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory implements Factory<ISettingsMZMotionViewModel> {
    /**
     * The module whose method builds the view model; every get() call goes to this same module
     * instance.
     */
    private final SettingsMzMotionModule module;
    private final Provider<ISensorsApi> sensorsApiProvider;
    private final Provider<ISharedPreferencesApi> sharedPreferencesApiProvider;
    private final Provider<MZMotionPreferencesLiveData> mzMotionPreferencesLiveDataProvider;

    public SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory(SettingsMzMotionModule settingsMzMotionModule, Provider<ISensorsApi> provider, Provider<ISharedPreferencesApi> provider2, Provider<MZMotionPreferencesLiveData> provider3) {
        this.module = settingsMzMotionModule;
        this.sensorsApiProvider = provider;
        this.sharedPreferencesApiProvider = provider2;
        this.mzMotionPreferencesLiveDataProvider = provider3;
    }

    @Override
    public ISettingsMZMotionViewModel get() {
        // Nothing is cached here, so each call runs the module method again; whether its inputs
        // are fresh objects depends on the providers.
        return provideInstance(this.module, this.sensorsApiProvider, this.sharedPreferencesApiProvider, this.mzMotionPreferencesLiveDataProvider);
    }

    public static ISettingsMZMotionViewModel provideInstance(SettingsMzMotionModule settingsMzMotionModule, Provider<ISensorsApi> provider, Provider<ISharedPreferencesApi> provider2, Provider<MZMotionPreferencesLiveData> provider3) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // sensors, shared preferences, live data, and all of this happens before the module is
        // called.
        return proxyProvideSettingsMzMotionViewModel(settingsMzMotionModule, provider.get(), provider2.get(), provider3.get());
    }

    public static SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory create(SettingsMzMotionModule settingsMzMotionModule, Provider<ISensorsApi> provider, Provider<ISharedPreferencesApi> provider2, Provider<MZMotionPreferencesLiveData> provider3) {
        return new SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory(settingsMzMotionModule, provider, provider2, provider3);
    }

    public static ISettingsMZMotionViewModel proxyProvideSettingsMzMotionViewModel(SettingsMzMotionModule settingsMzMotionModule, ISensorsApi iSensorsApi, ISharedPreferencesApi iSharedPreferencesApi, MZMotionPreferencesLiveData mZMotionPreferencesLiveData) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so callers of this factory never receive null.
        return Preconditions.checkNotNull(settingsMzMotionModule.provideSettingsMzMotionViewModel(iSensorsApi, iSharedPreferencesApi, mZMotionPreferencesLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
