/*
 * Builds an ISettingsMzMotionManageRepository from a TransferUtility. The stored Provider is
 * resolved on each get in provideInstance, and its value is passed to
 * MzMotionModule.provideSettingsMzMotionManageRepository, whose result the proxy method checks for
 * null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory implements Factory<ISettingsMzMotionManageRepository> {
  private final MzMotionModule module;

  /**
   * The query repository factory also takes a TransferUtility provider, and whether both receive
   * the same object depends on how that provider is bound.
   */
  private final Provider<TransferUtility> transferUtilityProvider;

  public MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider) {
    this.module = module;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public ISettingsMzMotionManageRepository get() {
    return provideInstance(module, transferUtilityProvider);
  }

  public static ISettingsMzMotionManageRepository provideInstance(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider) {
    return proxyProvideSettingsMzMotionManageRepository(module, transferUtilityProvider.get());
  }

  public static MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory create(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider) {
    return new MzMotionModule_ProvideSettingsMzMotionManageRepositoryFactory(module, transferUtilityProvider);
  }

  /**
   * A null repository from the module raises a NullPointerException with the message below instead
   * of being returned.
   */
  public static ISettingsMzMotionManageRepository proxyProvideSettingsMzMotionManageRepository(
      MzMotionModule instance, TransferUtility transferUtility) {
    return Preconditions.checkNotNull(
        instance.provideSettingsMzMotionManageRepository(transferUtility),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
