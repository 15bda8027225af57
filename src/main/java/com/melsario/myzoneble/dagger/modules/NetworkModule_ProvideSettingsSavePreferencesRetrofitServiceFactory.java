/*
 * Supplies the settings save-preferences network object to Dagger by asking NetworkModule for it
 * on each get(). get() goes through the static provideInstance and proxy methods, and the proxy
 * rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.settings.settings_email_preferences.repository.SettingsSavePreferencesDataNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory implements Factory<SettingsSavePreferencesDataNetwork> {
    /**
     * Module whose provider method is called. Only the reference is stored, so any state in the
     * module is shared by every get().
     */
    private final NetworkModule module;

    public NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public SettingsSavePreferencesDataNetwork get() {
        return provideInstance(this.module);
    }

    public static SettingsSavePreferencesDataNetwork provideInstance(NetworkModule module) {
        return proxyProvideSettingsSavePreferencesRetrofitService(module);
    }

    public static NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory create(NetworkModule module) {
        return new NetworkModule_ProvideSettingsSavePreferencesRetrofitServiceFactory(module);
    }

    public static SettingsSavePreferencesDataNetwork proxyProvideSettingsSavePreferencesRetrofitService(NetworkModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideSettingsSavePreferencesRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
