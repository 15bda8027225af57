/*
 * Supplies the cardiovascular fitness view model to Dagger by calling the module's
 * provideCardiovascularFitnessViewModel with a zone-match live data and a repository taken from
 * their providers. get hands the stored module and providers to provideInstance. provideInstance
 * resolves both providers and passes the values to the proxy method, which calls the module and
 * rejects a null result. The factory keeps no instance, so each get call reaches the module method
 * again.
 */
package com.melsario.myzoneble.features.fitness_test;

import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository;
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory implements Factory<ICardiovascularFitnessViewModel> {
  private final FitnesTestModule module;

  private final Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider;

  private final Provider<IFitnessRepository> fitnessRepositoryProvider;

  public FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory(FitnesTestModule module,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<IFitnessRepository> fitnessRepositoryProvider) {
    this.module = module;
    this.completedZoneMatchLiveDataProvider = completedZoneMatchLiveDataProvider;
    this.fitnessRepositoryProvider = fitnessRepositoryProvider;
  }

  @Override
  public ICardiovascularFitnessViewModel get() {
    return provideInstance(module, completedZoneMatchLiveDataProvider, fitnessRepositoryProvider);
  }

  public static ICardiovascularFitnessViewModel provideInstance(FitnesTestModule module,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<IFitnessRepository> fitnessRepositoryProvider) {
    // Both providers are resolved on every call, live data first and then the repository, so
    // whether the same objects come back depends on those providers.
    return proxyProvideCardiovascularFitnessViewModel(module, completedZoneMatchLiveDataProvider.get(), fitnessRepositoryProvider.get());
  }

  /**
   * create only stores its arguments and resolves nothing; the first provider lookup happens when
   * get is called.
   */
  public static FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory create(
      FitnesTestModule module,
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<IFitnessRepository> fitnessRepositoryProvider) {
    return new FitnesTestModule_ProvideCardiovascularFitnessViewModelFactory(module, completedZoneMatchLiveDataProvider, fitnessRepositoryProvider);
  }

  public static ICardiovascularFitnessViewModel proxyProvideCardiovascularFitnessViewModel(
      FitnesTestModule instance, CompletedZoneMatchLiveData zoneMatchLiveData,
      IFitnessRepository repository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideCardiovascularFitnessViewModel(zoneMatchLiveData, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
