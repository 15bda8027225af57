/*
 * Fills the dependency fields of a FragmentUserProfile from five Dagger providers. Each
 * injectMembers call asks every provider for a value, in a fixed order, and assigns it straight
 * into the fragment's field. The static inject methods also let a caller set any single field
 * without building the whole injector.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentUserProfile_MembersInjector implements MembersInjector<FragmentUserProfile> {
  // Each provider is called on every injectMembers call; whether it returns a shared or a fresh
  // object depends on how it was bound.
  private final Provider<IMoveChartRepository> chartRepositoryProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  private final Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider;

  private final Provider<BehaviorSubject<SharedItem>> sharedItemObserverProvider;

  public FragmentUserProfile_MembersInjector(
      Provider<IMoveChartRepository> chartRepositoryProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserverProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.moveSummaryRepositoryProvider = moveSummaryRepositoryProvider;
    this.sharedItemObserverProvider = sharedItemObserverProvider;
  }

  // Same as calling the constructor; it returns the interface type so callers only rely on
  // MembersInjector.
  public static MembersInjector<FragmentUserProfile> create(
      Provider<IMoveChartRepository> chartRepositoryProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserverProvider) {
    return new FragmentUserProfile_MembersInjector(chartRepositoryProvider, navigationDataViewModelProvider, photoPickerProvider, moveSummaryRepositoryProvider, sharedItemObserverProvider);
  }

  @Override
  public void injectMembers(FragmentUserProfile instance) {
    // Fields are assigned in declaration order. A provider that throws leaves the fields after it
    // unset.
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectMoveSummaryRepository(instance, moveSummaryRepositoryProvider.get());
    injectSharedItemObserver(instance, sharedItemObserverProvider.get());
  }

  public static void injectChartRepository(FragmentUserProfile instance,
      IMoveChartRepository chartRepository) {
    // Writes the field directly, so the field in FragmentUserProfile must be visible within this
    // package and cannot be private.
    instance.chartRepository = chartRepository;
  }

  public static void injectNavigationDataViewModel(FragmentUserProfile instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }

  public static void injectPhotoPicker(FragmentUserProfile instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectMoveSummaryRepository(FragmentUserProfile instance,
      IMoveSummaryRepository moveSummaryRepository) {
    instance.moveSummaryRepository = moveSummaryRepository;
  }

  public static void injectSharedItemObserver(FragmentUserProfile instance,
      BehaviorSubject<SharedItem> sharedItemObserver) {
    // The subject instance is handed over as returned by the provider, so anything else given the
    // same instance sees the same emissions.
    instance.sharedItemObserver = sharedItemObserver;
  }
}
