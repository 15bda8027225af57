/*
 * Fills six fields of a FragmentMZScan from Dagger providers: four view models, a scan history
 * repository and a BehaviorSubject<Boolean> for the sharing panel state. The constructor and
 * create both take the providers in the same fixed order and store them. injectMembers then calls
 * get() on each provider in turn and hands the result to the matching static inject method, which
 * assigns the field directly.
 */
package com.melsario.myzoneble.features.mz_scan.ui.fragments;

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanApplyColorViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastSurfaceViewModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class FragmentMZScan_MembersInjector implements MembersInjector<FragmentMZScan> {
  private final Provider<MzScanApplyColorViewModel> colorViewModelProvider;

  private final Provider<IMZScanMainViewModel> viewModelProvider;

  private final Provider<MzScanCurrentSurfaceViewModel> currentSurfaceViewModelProvider;

  private final Provider<MzScanPastSurfaceViewModel> pastSurfaceViewModelProvider;

  private final Provider<IMZScanHistoryRepo> historyRepoProvider;

  /**
   * A BehaviorSubject replays its latest value to new subscribers, so if the provider returns one
   * shared subject, the fragment sees the current panel state as soon as it subscribes and shares
   * that stream with any other holder.
   */
  private final Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider;

  public FragmentMZScan_MembersInjector(Provider<MzScanApplyColorViewModel> colorViewModelProvider,
      Provider<IMZScanMainViewModel> viewModelProvider,
      Provider<MzScanCurrentSurfaceViewModel> currentSurfaceViewModelProvider,
      Provider<MzScanPastSurfaceViewModel> pastSurfaceViewModelProvider,
      Provider<IMZScanHistoryRepo> historyRepoProvider,
      Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider) {
    this.colorViewModelProvider = colorViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.currentSurfaceViewModelProvider = currentSurfaceViewModelProvider;
    this.pastSurfaceViewModelProvider = pastSurfaceViewModelProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.sharingPanelActiveObservableProvider = sharingPanelActiveObservableProvider;
  }

  public static MembersInjector<FragmentMZScan> create(
      Provider<MzScanApplyColorViewModel> colorViewModelProvider,
      Provider<IMZScanMainViewModel> viewModelProvider,
      Provider<MzScanCurrentSurfaceViewModel> currentSurfaceViewModelProvider,
      Provider<MzScanPastSurfaceViewModel> pastSurfaceViewModelProvider,
      Provider<IMZScanHistoryRepo> historyRepoProvider,
      Provider<BehaviorSubject<Boolean>> sharingPanelActiveObservableProvider) {
    // The six parameters all have different types, so passing them out of order fails to compile
    // rather than crossing fields.
    return new FragmentMZScan_MembersInjector(colorViewModelProvider, viewModelProvider, currentSurfaceViewModelProvider, pastSurfaceViewModelProvider, historyRepoProvider, sharingPanelActiveObservableProvider);
  }

  @Override
  public void injectMembers(FragmentMZScan instance) {
    // Fields are set one at a time in this order; if a later provider's get() throws, the fields
    // already assigned keep their new values and the rest are left untouched.
    injectColorViewModel(instance, colorViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCurrentSurfaceViewModel(instance, currentSurfaceViewModelProvider.get());
    injectPastSurfaceViewModel(instance, pastSurfaceViewModelProvider.get());
    injectHistoryRepo(instance, historyRepoProvider.get());
    injectSharingPanelActiveObservable(instance, sharingPanelActiveObservableProvider.get());
  }

  /**
   * Each static inject method writes one field with no check and can be called alone, so updating
   * one dependency never touches the other five.
   */
  public static void injectColorViewModel(FragmentMZScan instance,
      MzScanApplyColorViewModel colorViewModel) {
    instance.colorViewModel = colorViewModel;
  }

  public static void injectViewModel(FragmentMZScan instance, IMZScanMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCurrentSurfaceViewModel(FragmentMZScan instance,
      MzScanCurrentSurfaceViewModel currentSurfaceViewModel) {
    instance.currentSurfaceViewModel = currentSurfaceViewModel;
  }

  public static void injectPastSurfaceViewModel(FragmentMZScan instance,
      MzScanPastSurfaceViewModel pastSurfaceViewModel) {
    instance.pastSurfaceViewModel = pastSurfaceViewModel;
  }

  public static void injectHistoryRepo(FragmentMZScan instance, IMZScanHistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  public static void injectSharingPanelActiveObservable(FragmentMZScan instance,
      BehaviorSubject<Boolean> sharingPanelActiveObservable) {
    // Stores the subject reference itself; injecting again swaps the subject, and subscriptions
    // made on the previous one stay attached to that earlier object.
    instance.sharingPanelActiveObservable = sharingPanelActiveObservable;
  }
}
