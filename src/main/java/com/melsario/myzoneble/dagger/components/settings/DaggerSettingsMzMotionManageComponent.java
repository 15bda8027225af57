/*
 * Supplies the hourly MZ-Motion data fragment with a view model and observers. The Builder
 * requires an AppComponent and defaults the module. initialize then wires the providers once,
 * wrapping each module binding in DoubleCheck, which creates the instance lazily on first get and
 * returns that same instance afterwards. The view-model provider depends on the two live-data
 * providers and on a repository provider that pulls the repository from the AppComponent. As a
 * result, several fragments injected from the same component share one view model and one
 * observers object.
 */
package com.melsario.myzoneble.dagger.components.settings;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule_ProvideObserversFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.settings.mz_motion.SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.FragmentSettingsMzMotionHourly;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.FragmentSettingsMzMotionHourly_MembersInjector;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.ISettingsMzMotionHourlyObservers;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ErrorSyncingLiveData;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ISettingsMzMotionHourlyViewModel;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SettingsMzMotionHourlyMonthsTransferLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsMzMotionManageComponent implements SettingsMzMotionManageComponent {
    /**
     * This provider is not wrapped in DoubleCheck, so each get asks the AppComponent again.
     * Whether the repository is shared depends on how the AppComponent supplies it.
     */
    private SettingsMzMotionManageRepositoryProvider settingsMzMotionManageRepositoryProvider;

    private Provider<SettingsMzMotionHourlyMonthsTransferLiveData> provideSettingsMzMotionHourlyMonthsTransferLiveDataProvider;

    private Provider<ErrorSyncingLiveData> provideErrorSyncingLiveDataProvider;

    private Provider<ISettingsMzMotionHourlyViewModel> provideSettingsMzMotionManageViewModelProvider;

    private Provider<ISettingsMzMotionHourlyObservers> provideObserversProvider;

    private DaggerSettingsMzMotionManageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The two live-data providers are created first because the view-model factory below takes
        // them as arguments; running that line earlier would pass it null fields. DoubleCheck
        // makes each live data a single instance for this component, created on its first get.
        this.provideSettingsMzMotionHourlyMonthsTransferLiveDataProvider = DoubleCheck.provider(SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory.create(builder.settingsMzMotionManageModule));
        this.provideErrorSyncingLiveDataProvider = DoubleCheck.provider(SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory.create(builder.settingsMzMotionManageModule));
        // Holds the AppComponent reference, which build has already checked for null.
        this.settingsMzMotionManageRepositoryProvider = new SettingsMzMotionManageRepositoryProvider(builder.appComponent);
        // The view model receives providers rather than values, so nothing is built during
        // initialize. Because this provider is also DoubleCheck-wrapped, every injection from this
        // component gets the same view model, which shares the same live-data objects.
        this.provideSettingsMzMotionManageViewModelProvider = DoubleCheck.provider(SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory.create(builder.settingsMzMotionManageModule, provideSettingsMzMotionHourlyMonthsTransferLiveDataProvider, provideErrorSyncingLiveDataProvider, settingsMzMotionManageRepositoryProvider));
        this.provideObserversProvider = DoubleCheck.provider(SettingsMzMotionManageModule_ProvideObserversFactory.create(builder.settingsMzMotionManageModule));
    }

    @Override
    public void inject(FragmentSettingsMzMotionHourly fragment) {
        injectFragmentSettingsMzMotionHourly(fragment);
    }

    private FragmentSettingsMzMotionHourly injectFragmentSettingsMzMotionHourly(FragmentSettingsMzMotionHourly instance) {
        // These values come from the cached providers. The first inject creates the view model and
        // the observers; later injects reuse both instances.
        FragmentSettingsMzMotionHourly_MembersInjector.injectSettingsMzMotionHourlyViewModel(instance, provideSettingsMzMotionManageViewModelProvider.get());
        FragmentSettingsMzMotionHourly_MembersInjector.injectObservers(instance, provideObserversProvider.get());
        return instance;
    }

    public static final class Builder {
        private SettingsMzMotionManageModule settingsMzMotionManageModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Same contract as the other settings builder: a default module when none was supplied,
         * and IllegalStateException if appComponent was never set.
         */
        public SettingsMzMotionManageComponent build() {
            if (settingsMzMotionManageModule == null) {
                this.settingsMzMotionManageModule = new SettingsMzMotionManageModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsMzMotionManageComponent(this);
        }

        public Builder settingsMzMotionManageModule(SettingsMzMotionManageModule settingsMzMotionManageModule) {
            this.settingsMzMotionManageModule = Preconditions.checkNotNull(settingsMzMotionManageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class SettingsMzMotionManageRepositoryProvider implements Provider<ISettingsMzMotionManageRepository> {
        private final AppComponent appComponent;

        SettingsMzMotionManageRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ISettingsMzMotionManageRepository get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so a
            // missing repository fails at lookup rather than inside the view model.
            return Preconditions.checkNotNull(appComponent.settingsMzMotionManageRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
