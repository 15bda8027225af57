/*
 * Wires the MZ-Motion settings fragment. The nested Builder collects a SettingsMzMotionModule,
 * creating one with its no-arg constructor if none was given, and a required AppComponent; the
 * component keeps only the module. Each inject call asks the module for the fragment's observers,
 * then for a view model assembled from three more module products. The module's provide methods
 * run again on every injection, because nothing is cached in this class.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule_ProvideSensorsApiFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule_ProvideSettingsMzMotionFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionModule_ProvideSharedPreferencesApiFactory;
import com.melsario.myzoneble.features.settings.settings_mz_motion.FragmentSettingsMZMotion;
import com.melsario.myzoneble.features.settings.settings_mz_motion.FragmentSettingsMZMotion_MembersInjector;
import com.melsario.myzoneble.features.settings.settings_mz_motion.ISettingsMZMotionViewModel;

import dagger.internal.Preconditions;

public final class DaggerSettingsMzMotionComponent implements SettingsMzMotionComponent {
    /**
     * The only state after construction. initialize sets it once and every injection shares it, so
     * all injected objects come from this one module instance.
     */
    private SettingsMzMotionModule settingsMzMotionModule;
    private DaggerSettingsMzMotionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ISettingsMZMotionViewModel getISettingsMZMotionViewModel() {
        // Builds the view model on every call. The sensors API, the shared-preferences API and the
        // preferences live data are each requested from the module, left to right, and passed into
        // the module's view-model method. A second injection therefore gets whatever the module
        // returns at that time.
        return SettingsMzMotionModule_ProvideSettingsMzMotionViewModelFactory.proxyProvideSettingsMzMotionViewModel(settingsMzMotionModule, SettingsMzMotionModule_ProvideSensorsApiFactory.proxyProvideSensorsApi(settingsMzMotionModule), SettingsMzMotionModule_ProvideSharedPreferencesApiFactory.proxyProvideSharedPreferencesApi(settingsMzMotionModule), SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory.proxyProvideMzMotionPreferencesLiveData(settingsMzMotionModule));
    }

    private void initialize(final Builder builder) {
        this.settingsMzMotionModule = builder.settingsMzMotionModule;
    }

    @Override
    public void inject(FragmentSettingsMZMotion fragment) {
        injectFragmentSettingsMZMotion(fragment);
    }

    private FragmentSettingsMZMotion injectFragmentSettingsMZMotion(FragmentSettingsMZMotion instance) {
        // Observers are set before the view model. Both go straight onto the fragment through the
        // members injector, and the same fragment instance is returned.
        FragmentSettingsMZMotion_MembersInjector.injectObservers(instance, SettingsMzMotionModule_ProvideSettingsMzMotionFactory.proxyProvideSettingsMzMotion(settingsMzMotionModule));
        FragmentSettingsMZMotion_MembersInjector.injectViewModel(instance, getISettingsMZMotionViewModel());
        return instance;
    }

    public static final class Builder {
        private SettingsMzMotionModule settingsMzMotionModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fills in a default module first. It then refuses to build without an AppComponent,
         * throwing IllegalStateException with that class's name.
         */
        public SettingsMzMotionComponent build() {
            if (settingsMzMotionModule == null) {
                this.settingsMzMotionModule = new SettingsMzMotionModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsMzMotionComponent(this);
        }

        public Builder settingsMzMotionModule(SettingsMzMotionModule settingsMzMotionModule) {
            // A null argument throws NullPointerException here, so build's default module applies
            // only when this setter was never called.
            this.settingsMzMotionModule = Preconditions.checkNotNull(settingsMzMotionModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
