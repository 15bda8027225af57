/*
 * Supplies a FragmentPresenter's three @Inject fields from Dagger providers. create wraps the
 * providers, and injectMembers calls get on each provider once per injection, then hands the
 * values to static methods that assign the fields directly. This direct assignment is why those
 * presenter fields are package-private; making them private would break these assignments.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed;

import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class FragmentPresenter_MembersInjector implements MembersInjector<FragmentPresenter> {
  /**
   * One provider per injected field, kept for the injector's lifetime and asked again on each
   * injectMembers call, so a provider that returns new objects gives each presenter its own.
   */
  private final Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider;

  private final Provider<ICardiovascularFitnessViewModel> cardiovascularFitnessViewModelProvider;

  private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;

  public FragmentPresenter_MembersInjector(
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<ICardiovascularFitnessViewModel> cardiovascularFitnessViewModelProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider) {
    this.completedZoneMatchLiveDataProvider = completedZoneMatchLiveDataProvider;
    this.cardiovascularFitnessViewModelProvider = cardiovascularFitnessViewModelProvider;
    this.sharedItemObservableProvider = sharedItemObservableProvider;
  }

  public static MembersInjector<FragmentPresenter> create(
      Provider<CompletedZoneMatchLiveData> completedZoneMatchLiveDataProvider,
      Provider<ICardiovascularFitnessViewModel> cardiovascularFitnessViewModelProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider) {
    return new FragmentPresenter_MembersInjector(completedZoneMatchLiveDataProvider, cardiovascularFitnessViewModelProvider, sharedItemObservableProvider);
  }

  @Override
  public void injectMembers(FragmentPresenter instance) {
    // Fields are set in declaration order, and none depends on another here.
    injectCompletedZoneMatchLiveData(instance, completedZoneMatchLiveDataProvider.get());
    injectCardiovascularFitnessViewModel(instance, cardiovascularFitnessViewModelProvider.get());
    injectSharedItemObservable(instance, sharedItemObservableProvider.get());
  }

  /**
   * These static setters let a single field be assigned on its own, without going through the
   * providers.
   */
  public static void injectCompletedZoneMatchLiveData(FragmentPresenter instance,
      CompletedZoneMatchLiveData completedZoneMatchLiveData) {
    instance.completedZoneMatchLiveData = completedZoneMatchLiveData;
  }

  public static void injectCardiovascularFitnessViewModel(FragmentPresenter instance,
      ICardiovascularFitnessViewModel cardiovascularFitnessViewModel) {
    instance.cardiovascularFitnessViewModel = cardiovascularFitnessViewModel;
  }

  public static void injectSharedItemObservable(FragmentPresenter instance,
      BehaviorSubject<SharedItem> sharedItemObservable) {
    instance.sharedItemObservable = sharedItemObservable;
  }
}
