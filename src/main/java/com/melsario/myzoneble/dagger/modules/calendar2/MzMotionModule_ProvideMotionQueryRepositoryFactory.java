/*
 * Builds an IMzMotionQueryRepository by passing a TransferUtility, a Calendar2MotionListLiveData
 * and a Calendar2MotionListForYearLiveData to MzMotionModule.provideMotionQueryRepository. The
 * factory stores the module and three Providers. get passes them to provideInstance, which
 * resolves each provider once and hands the values to proxyProvideMotionQueryRepository. There the
 * module builds the repository and a null result is rejected. Because the providers are resolved
 * only at get time, these dependencies need not exist when the factory is created.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListForYearLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListLiveData;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzMotionModule_ProvideMotionQueryRepositoryFactory implements Factory<IMzMotionQueryRepository>  {
  private final MzMotionModule module;

  /**
   * This provider is resolved on each get, and the TransferUtility it yields goes to the module
   * together with both LiveData values.
   */
  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<Calendar2MotionListLiveData> calendar2MotionListLiveDataProvider;

  private final Provider<Calendar2MotionListForYearLiveData> calendar2MotionListForYearLiveDataProvider;

  public MzMotionModule_ProvideMotionQueryRepositoryFactory(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<Calendar2MotionListLiveData> calendar2MotionListLiveDataProvider,
      Provider<Calendar2MotionListForYearLiveData> calendar2MotionListForYearLiveDataProvider) {
    this.module = module;
    this.transferUtilityProvider = transferUtilityProvider;
    this.calendar2MotionListLiveDataProvider = calendar2MotionListLiveDataProvider;
    this.calendar2MotionListForYearLiveDataProvider = calendar2MotionListForYearLiveDataProvider;
  }

  /**
   * No repository is cached, so each call returns whatever the module method gives for freshly
   * resolved arguments.
   */
  @Override
  public IMzMotionQueryRepository get() {
    return provideInstance(module, transferUtilityProvider, calendar2MotionListLiveDataProvider, calendar2MotionListForYearLiveDataProvider);
  }

  public static IMzMotionQueryRepository provideInstance(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<Calendar2MotionListLiveData> calendar2MotionListLiveDataProvider,
      Provider<Calendar2MotionListForYearLiveData> calendar2MotionListForYearLiveDataProvider) {
    // Providers resolve in argument order: first TransferUtility, then the list LiveData, then the
    // year LiveData. An exception from any of them aborts before the module is called.
    return proxyProvideMotionQueryRepository(module, transferUtilityProvider.get(), calendar2MotionListLiveDataProvider.get(), calendar2MotionListForYearLiveDataProvider.get());
  }

  public static MzMotionModule_ProvideMotionQueryRepositoryFactory create(MzMotionModule module,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<Calendar2MotionListLiveData> calendar2MotionListLiveDataProvider,
      Provider<Calendar2MotionListForYearLiveData> calendar2MotionListForYearLiveDataProvider) {
    return new MzMotionModule_ProvideMotionQueryRepositoryFactory(module, transferUtilityProvider, calendar2MotionListLiveDataProvider, calendar2MotionListForYearLiveDataProvider);
  }

  /**
   * Takes resolved values, so callers that already hold them can skip the providers. A null from
   * the module causes a NullPointerException with the message below.
   */
  public static IMzMotionQueryRepository proxyProvideMotionQueryRepository(MzMotionModule instance,
      TransferUtility transferUtility,
      Calendar2MotionListLiveData calendar2MotionListLiveData,
      Calendar2MotionListForYearLiveData calendar2MotionListForYearLiveData) {
    return Preconditions.checkNotNull(
        instance.provideMotionQueryRepository(transferUtility, calendar2MotionListLiveData, calendar2MotionListForYearLiveData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
