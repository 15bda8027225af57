/*
 * Builds an IScalesResultsAdapterViewModel from five inputs: the locked scale values, Observables
 * of Profile and Biometrics, the results list live data and an IWeightConverter. All five are
 * resolved from providers and passed to ScalesResultsAdapterModule.provideViewModel. get()
 * forwards the stored providers to provideInstance, which resolves them and then calls
 * proxyProvideViewModel, where a null view model is rejected. Like the other factories, this class
 * keeps no instance, so each get() yields whatever the module builds on that call.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.example.observable.Observable;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScalesResultsAdapterModule_ProvideViewModelFactory implements Factory<IScalesResultsAdapterViewModel> {
  private final ScalesResultsAdapterModule module;

  private final Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider;

  /**
   * Holds a provider of the Observable, not a Profile value, so the view model receives the
   * observable itself and can follow changes to Profile.
   */
  private final Provider<Observable<Profile>> profileObservableProvider;

  /**
   * Works like the profile field, but for Biometrics: the Observable is passed through unresolved.
   */
  private final Provider<Observable<Biometrics>> biometricsObservableProvider;

  private final Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider;

  private final Provider<IWeightConverter> weightConverterProvider;

  public ScalesResultsAdapterModule_ProvideViewModelFactory(ScalesResultsAdapterModule module,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<Observable<Profile>> profileObservableProvider,
      Provider<Observable<Biometrics>> biometricsObservableProvider,
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    this.module = module;
    this.lockedValuesLiveDataProvider = lockedValuesLiveDataProvider;
    this.profileObservableProvider = profileObservableProvider;
    this.biometricsObservableProvider = biometricsObservableProvider;
    this.scaleResultsLiveDataProvider = scaleResultsLiveDataProvider;
    this.weightConverterProvider = weightConverterProvider;
  }

  @Override
  public IScalesResultsAdapterViewModel get() {
    // Uses the same providers as the static path, so both entry points produce identical wiring.
    return provideInstance(module, lockedValuesLiveDataProvider, profileObservableProvider, biometricsObservableProvider, scaleResultsLiveDataProvider, weightConverterProvider);
  }

  public static IScalesResultsAdapterViewModel provideInstance(ScalesResultsAdapterModule module,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<Observable<Profile>> profileObservableProvider,
      Provider<Observable<Biometrics>> biometricsObservableProvider,
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    // Resolves each provider once, in the order locked values, profile observable, biometrics
    // observable, results live data, converter. That order must line up with the parameters of
    // provideViewModel, because swapping two arguments of the same type would still compile.
    return proxyProvideViewModel(module, lockedValuesLiveDataProvider.get(), profileObservableProvider.get(), biometricsObservableProvider.get(), scaleResultsLiveDataProvider.get(), weightConverterProvider.get());
  }

  public static ScalesResultsAdapterModule_ProvideViewModelFactory create(
      ScalesResultsAdapterModule module,
      Provider<ScaleOutputLockedValuesLiveData> lockedValuesLiveDataProvider,
      Provider<Observable<Profile>> profileObservableProvider,
      Provider<Observable<Biometrics>> biometricsObservableProvider,
      Provider<ScaleResultsDisplayListLiveData> scaleResultsLiveDataProvider,
      Provider<IWeightConverter> weightConverterProvider) {
    // Just wraps the references; no provider is resolved until get().
    return new ScalesResultsAdapterModule_ProvideViewModelFactory(module, lockedValuesLiveDataProvider, profileObservableProvider, biometricsObservableProvider, scaleResultsLiveDataProvider, weightConverterProvider);
  }

  public static IScalesResultsAdapterViewModel proxyProvideViewModel(
      ScalesResultsAdapterModule instance,
      ScaleOutputLockedValuesLiveData lockedValuesLiveData,
      Observable<Profile> profileObservable, Observable<Biometrics> biometricsObservable,
      ScaleResultsDisplayListLiveData scaleResultsLiveData, IWeightConverter weightConverter) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message, so the results adapter always gets a view model.
    return Preconditions.checkNotNull(instance.provideViewModel(lockedValuesLiveData, profileObservable, biometricsObservable, scaleResultsLiveData, weightConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
