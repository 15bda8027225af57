/*
 * Assembles an IScalesDisplayViewModel from four dependencies: the display live data, the
 * temporary-weight live data, the locked-values live data and an IWeightConverter. All four are
 * resolved from providers and handed to ScalesDisplayModule.provideDisplayViewModel. get()
 * forwards the stored providers to provideInstance, which resolves them and calls
 * proxyProvideDisplayViewModel, where a null view model is rejected. The two scale-output live
 * data types here are the same types the connector factory receives. Whether both receive the same
 * instances depends on how those providers are scoped, not on this class.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData;
import com.melsario.myzoneble.features.scales.live_data.WeightDisplayLiveData;
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesDisplayModule_ProvideDisplayViewModelFactory implements Factory<IScalesDisplayViewModel> {
  private final ScalesDisplayModule module;

  /**
   * Each provider field is read only inside provideInstance, so replacing a binding changes what
   * the next get() receives without rebuilding this factory.
   */
  private final Provider<WeightDisplayLiveData> displayLiveDataProvider;

  private final Provider<ScaleOutputTemporaryWeightLiveData> temporaryWeightLiveDataProvider;

  private final Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider;

  private final Provider<IWeightConverter> weightConverterProvider;

  public ScalesDisplayModule_ProvideDisplayViewModelFactory(ScalesDisplayModule module,
      Provider<WeightDisplayLiveData> displayLiveDataProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> temporaryWeightLiveDataProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    this.module = module;
    this.displayLiveDataProvider = displayLiveDataProvider;
    this.temporaryWeightLiveDataProvider = temporaryWeightLiveDataProvider;
    this.lockedValuesLiveDataProvider = lockedValuesLiveDataProvider;
    this.weightConverterProvider = weightConverterProvider;
  }

  @Override
  public IScalesDisplayViewModel get() {
    // Delegates with the same providers, so the static and instance paths stay identical.
    return provideInstance(module, displayLiveDataProvider, temporaryWeightLiveDataProvider, lockedValuesLiveDataProvider, weightConverterProvider);
  }

  public static IScalesDisplayViewModel provideInstance(ScalesDisplayModule module,
      Provider<WeightDisplayLiveData> displayLiveDataProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> temporaryWeightLiveDataProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    // Providers are resolved left to right in the order of the module method's parameters:
    // display, temporary weight, locked values, converter. The argument positions must match
    // provideDisplayViewModel's signature.
    return proxyProvideDisplayViewModel(module, displayLiveDataProvider.get(), temporaryWeightLiveDataProvider.get(), lockedValuesLiveDataProvider.get(), weightConverterProvider.get());
  }

  public static ScalesDisplayModule_ProvideDisplayViewModelFactory create(
      ScalesDisplayModule module, Provider<WeightDisplayLiveData> displayLiveDataProvider,
      Provider<ScaleOutputTemporaryWeightLiveData> temporaryWeightLiveDataProvider,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    // Only wraps the references; the module and providers are untouched until get().
    return new ScalesDisplayModule_ProvideDisplayViewModelFactory(module, displayLiveDataProvider, temporaryWeightLiveDataProvider, lockedValuesLiveDataProvider, weightConverterProvider);
  }

  public static IScalesDisplayViewModel proxyProvideDisplayViewModel(ScalesDisplayModule instance,
      WeightDisplayLiveData displayLiveData,
      ScaleOutputTemporaryWeightLiveData temporaryWeightLiveData,
      ScaleOutputLockedValuesLiveData lockedValuesLiveData, IWeightConverter weightConverter) {
    // A null from provideDisplayViewModel raises a NullPointerException with this message rather
    // than reaching the view.
    return Preconditions.checkNotNull(instance.provideDisplayViewModel(displayLiveData, temporaryWeightLiveData, lockedValuesLiveData, weightConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
