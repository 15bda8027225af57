/*
 * Assembles the zone match view model from five live data dependencies. Each dependency is held as
 * a Provider and resolved on every get. The resolved values are passed, in a fixed order, to the
 * module's provideZoneMatchViewModel, and a null result is refused. create and the constructor
 * only store the module and the providers, so no dependency is touched until get runs. Swapping
 * two providers of the same type would go unnoticed by the compiler, because the parameters are
 * distinguished only by position.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.CurrentWorkoutLiveData;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.live_data.VoiceLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneMatchVMModule_ProvideZoneMatchViewModelFactory implements Factory<IZoneMatchViewModel> {
  private final ZoneMatchVMModule module;

  /**
   * Supplies the first argument to provideZoneMatchViewModel.
   */
  private final Provider<ZoneMatchLiveData> liveDataProvider;

  private final Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider;

  /**
   * Typed as VoiceLiveData and passed as the third argument. It is the same type the voice service
   * view model factory consumes, so if both draw from one binding, they can be handed the same
   * object.
   */
  private final Provider<VoiceLiveData> zoneMatchVoiceLiveDataProvider;

  private final Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider;

  /**
   * The only dependency outside the zone_match feature package, and it is passed last.
   */
  private final Provider<CurrentWorkoutLiveData> currentWorkoutLiveDataProvider;

  public ZoneMatchVMModule_ProvideZoneMatchViewModelFactory(ZoneMatchVMModule module,
      Provider<ZoneMatchLiveData> liveDataProvider,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider,
      Provider<VoiceLiveData> zoneMatchVoiceLiveDataProvider,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<CurrentWorkoutLiveData> currentWorkoutLiveDataProvider) {
    this.module = module;
    this.liveDataProvider = liveDataProvider;
    this.animationsLiveDataProvider = animationsLiveDataProvider;
    this.zoneMatchVoiceLiveDataProvider = zoneMatchVoiceLiveDataProvider;
    this.completedZoneMatchLiveDataProvider = completedZoneMatchLiveDataProvider;
    this.currentWorkoutLiveDataProvider = currentWorkoutLiveDataProvider;
  }

  @Override
  public IZoneMatchViewModel get() {
    // Forwards the stored providers unchanged. All five are resolved inside provideInstance, not
    // here.
    return provideInstance(module, liveDataProvider, animationsLiveDataProvider, zoneMatchVoiceLiveDataProvider, completedZoneMatchLiveDataProvider, currentWorkoutLiveDataProvider);
  }

  public static IZoneMatchViewModel provideInstance(ZoneMatchVMModule module,
      Provider<ZoneMatchLiveData> liveDataProvider,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider,
      Provider<VoiceLiveData> zoneMatchVoiceLiveDataProvider,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<CurrentWorkoutLiveData> currentWorkoutLiveDataProvider) {
    // Java evaluates the arguments left to right, so the providers are called in this order:
    // liveData, animations, voice, completed match, current workout. If, for example, the third
    // provider throws, the first two have already been resolved, the last two are never asked, and
    // the module is not called.
    return proxyProvideZoneMatchViewModel(module, liveDataProvider.get(), animationsLiveDataProvider.get(), zoneMatchVoiceLiveDataProvider.get(), completedZoneMatchLiveDataProvider.get(), currentWorkoutLiveDataProvider.get());
  }

  public static ZoneMatchVMModule_ProvideZoneMatchViewModelFactory create(ZoneMatchVMModule module,
      Provider<ZoneMatchLiveData> liveDataProvider,
      Provider<ZoneMatchTileAnimationLiveData> animationsLiveDataProvider,
      Provider<VoiceLiveData> zoneMatchVoiceLiveDataProvider,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<CurrentWorkoutLiveData> currentWorkoutLiveDataProvider) {
    // Performs no checks. A null provider passed here fails only when get later calls it.
    return new ZoneMatchVMModule_ProvideZoneMatchViewModelFactory(module, liveDataProvider, animationsLiveDataProvider, zoneMatchVoiceLiveDataProvider, completedZoneMatchLiveDataProvider, currentWorkoutLiveDataProvider);
  }

  public static IZoneMatchViewModel proxyProvideZoneMatchViewModel(ZoneMatchVMModule instance,
      ZoneMatchLiveData liveData, ZoneMatchTileAnimationLiveData animationsLiveData,
      VoiceLiveData voiceLiveData, CompletedZoneMatchLiveData completedZoneMatchLiveData,
      CurrentWorkoutLiveData currentWorkoutLiveData) {
    // The module receives the five values in the order of its parameters. A null view model from
    // it throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZoneMatchViewModel(liveData, animationsLiveData, voiceLiveData, completedZoneMatchLiveData, currentWorkoutLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
