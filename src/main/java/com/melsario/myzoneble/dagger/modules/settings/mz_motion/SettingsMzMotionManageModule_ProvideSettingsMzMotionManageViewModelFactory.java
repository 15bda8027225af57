/*
 * Builds the hourly MZ Motion view model by passing SettingsMzMotionManageModule three inputs: the
 * months transfer live data, the error syncing live data and the manage repository. The factory
 * stores the module and one Provider per input without resolving them. get() forwards everything
 * to provideInstance, which resolves the Providers in argument order and hands the values to the
 * static proxy. The proxy calls the module and rejects null. No instance is cached, so every get()
 * repeats the resolution and the module call.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ErrorSyncingLiveData;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ISettingsMzMotionHourlyViewModel;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SettingsMzMotionHourlyMonthsTransferLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory implements Factory<ISettingsMzMotionHourlyViewModel> {
  private final SettingsMzMotionManageModule module;

  /**
   * Holds the source of the months transfer live data; it is not called until provideInstance
   * runs.
   */
  private final Provider<SettingsMzMotionHourlyMonthsTransferLiveData> settingsMzMotionHourlyMonthsTransferLiveDataProvider;

  private final Provider<ErrorSyncingLiveData> errorSyncingLiveDataProvider;

  private final Provider<ISettingsMzMotionManageRepository> repositoryProvider;

  /**
   * Only stores references and calls no Provider, so constructing the factory has no effect on the
   * dependencies.
   */
  public SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory(
      SettingsMzMotionManageModule module,
      Provider<SettingsMzMotionHourlyMonthsTransferLiveData> settingsMzMotionHourlyMonthsTransferLiveDataProvider,
      Provider<ErrorSyncingLiveData> errorSyncingLiveDataProvider,
      Provider<ISettingsMzMotionManageRepository> repositoryProvider) {
    this.module = module;
    this.settingsMzMotionHourlyMonthsTransferLiveDataProvider = settingsMzMotionHourlyMonthsTransferLiveDataProvider;
    this.errorSyncingLiveDataProvider = errorSyncingLiveDataProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISettingsMzMotionHourlyViewModel get() {
    return provideInstance(module, settingsMzMotionHourlyMonthsTransferLiveDataProvider, errorSyncingLiveDataProvider, repositoryProvider);
  }

  public static ISettingsMzMotionHourlyViewModel provideInstance(
      SettingsMzMotionManageModule module,
      Provider<SettingsMzMotionHourlyMonthsTransferLiveData> settingsMzMotionHourlyMonthsTransferLiveDataProvider,
      Provider<ErrorSyncingLiveData> errorSyncingLiveDataProvider,
      Provider<ISettingsMzMotionManageRepository> repositoryProvider) {
    // Arguments are evaluated left to right, so the months transfer live data is resolved first,
    // then the error syncing live data, then the repository. If any Provider throws, the Providers
    // after it and the module are never called.
    return proxyProvideSettingsMzMotionManageViewModel(module, settingsMzMotionHourlyMonthsTransferLiveDataProvider.get(), errorSyncingLiveDataProvider.get(), repositoryProvider.get());
  }

  public static SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory create(
      SettingsMzMotionManageModule module,
      Provider<SettingsMzMotionHourlyMonthsTransferLiveData> settingsMzMotionHourlyMonthsTransferLiveDataProvider,
      Provider<ErrorSyncingLiveData> errorSyncingLiveDataProvider,
      Provider<ISettingsMzMotionManageRepository> repositoryProvider) {
    return new SettingsMzMotionManageModule_ProvideSettingsMzMotionManageViewModelFactory(module, settingsMzMotionHourlyMonthsTransferLiveDataProvider, errorSyncingLiveDataProvider, repositoryProvider);
  }

  public static ISettingsMzMotionHourlyViewModel proxyProvideSettingsMzMotionManageViewModel(
      SettingsMzMotionManageModule instance,
      SettingsMzMotionHourlyMonthsTransferLiveData settingsMzMotionHourlyMonthsTransferLiveData,
      ErrorSyncingLiveData errorSyncingLiveData,
      ISettingsMzMotionManageRepository repository) {
    // The three resolved values reach the module in the same order as its parameters; a null view
    // model becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsMzMotionManageViewModel(settingsMzMotionHourlyMonthsTransferLiveData, errorSyncingLiveData, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
