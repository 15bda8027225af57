/*
 * Fills nine fields of a MainActivity from Dagger providers: view models for the main screen, zone
 * match and agreements, an offline request processor, three Google Fit collaborators, a live board
 * manager and a notification count manager. Providers are stored at construction and read only
 * when injectMembers runs, so each injection asks every provider for a value at that moment. The
 * static per-field methods do the actual assignment and can be called alone, which requires those
 * MainActivity fields to be visible from this package.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import com.melsario.myzoneble.dagger.modules.main_activity.IMainActivityViewModel;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per target field; whether get returns a fresh or a shared instance depends on how
   * the binding is scoped, not on this class.
   */
  private final Provider<IMainActivityViewModel> mainActivityViewModelProvider;

  private final Provider<IZoneMatchViewModel> zoneMatchViewModelProvider;

  private final Provider<IAgreementMainActivityViewModel> agreementViewModelProvider;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  private final Provider<IGoogleFitManager> googleFitManagerProvider;

  private final Provider<IGoogleFitBodyMetricUpdater> googleFitBodyMetricUpdaterProvider;

  private final Provider<IGoogleFitWorkoutUpdater> googleFitWorkoutUpdaterProvider;

  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  private final Provider<INotificationsCountManager> countManagerProvider;

  /**
   * Stores the providers as given without calling them, so building the injector creates no
   * dependency.
   */
  public MainActivity_MembersInjector(
      Provider<IMainActivityViewModel> mainActivityViewModelProvider,
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<IAgreementMainActivityViewModel> agreementViewModelProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<IGoogleFitManager> googleFitManagerProvider,
      Provider<IGoogleFitBodyMetricUpdater> googleFitBodyMetricUpdaterProvider,
      Provider<IGoogleFitWorkoutUpdater> googleFitWorkoutUpdaterProvider,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
    this.zoneMatchViewModelProvider = zoneMatchViewModelProvider;
    this.agreementViewModelProvider = agreementViewModelProvider;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
    this.googleFitManagerProvider = googleFitManagerProvider;
    this.googleFitBodyMetricUpdaterProvider = googleFitBodyMetricUpdaterProvider;
    this.googleFitWorkoutUpdaterProvider = googleFitWorkoutUpdaterProvider;
    this.liveBoardManagerProvider = liveBoardManagerProvider;
    this.countManagerProvider = countManagerProvider;
  }

  /**
   * Static factory that returns a new injector each time; two calls give two separate injectors
   * over the same providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IMainActivityViewModel> mainActivityViewModelProvider,
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<IAgreementMainActivityViewModel> agreementViewModelProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider,
      Provider<IGoogleFitManager> googleFitManagerProvider,
      Provider<IGoogleFitBodyMetricUpdater> googleFitBodyMetricUpdaterProvider,
      Provider<IGoogleFitWorkoutUpdater> googleFitWorkoutUpdaterProvider,
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<INotificationsCountManager> countManagerProvider) {
    return new MainActivity_MembersInjector(mainActivityViewModelProvider, zoneMatchViewModelProvider, agreementViewModelProvider, offlineRequestsProcessorProvider, googleFitManagerProvider, googleFitBodyMetricUpdaterProvider, googleFitWorkoutUpdaterProvider, liveBoardManagerProvider, countManagerProvider);
  }

  /**
   * Calls get on each provider once and assigns the fields in declaration order, main view model
   * first and count manager last. Once it returns normally all nine assignments have run; calling
   * it again on the same activity asks the providers again and overwrites every field.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws, the exception propagates and every field after it stays unassigned.
    injectMainActivityViewModel(instance, mainActivityViewModelProvider.get());
    injectZoneMatchViewModel(instance, zoneMatchViewModelProvider.get());
    injectAgreementViewModel(instance, agreementViewModelProvider.get());
    injectOfflineRequestsProcessor(instance, offlineRequestsProcessorProvider.get());
    injectGoogleFitManager(instance, googleFitManagerProvider.get());
    injectGoogleFitBodyMetricUpdater(instance, googleFitBodyMetricUpdaterProvider.get());
    injectGoogleFitWorkoutUpdater(instance, googleFitWorkoutUpdaterProvider.get());
    injectLiveBoardManager(instance, liveBoardManagerProvider.get());
    injectCountManager(instance, countManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no null check, so a null value is
   * stored as is.
   */
  public static void injectMainActivityViewModel(MainActivity instance,
      IMainActivityViewModel mainActivityViewModel) {
    instance.mainActivityViewModel = mainActivityViewModel;
  }

  public static void injectZoneMatchViewModel(MainActivity instance,
      IZoneMatchViewModel zoneMatchViewModel) {
    instance.zoneMatchViewModel = zoneMatchViewModel;
  }

  public static void injectAgreementViewModel(MainActivity instance,
      IAgreementMainActivityViewModel agreementViewModel) {
    instance.agreementViewModel = agreementViewModel;
  }

  public static void injectOfflineRequestsProcessor(MainActivity instance,
      IOfflineRequestsProcessor offlineRequestsProcessor) {
    instance.offlineRequestsProcessor = offlineRequestsProcessor;
  }

  public static void injectGoogleFitManager(MainActivity instance,
      IGoogleFitManager googleFitManager) {
    instance.googleFitManager = googleFitManager;
  }

  public static void injectGoogleFitBodyMetricUpdater(MainActivity instance,
      IGoogleFitBodyMetricUpdater googleFitBodyMetricUpdater) {
    instance.googleFitBodyMetricUpdater = googleFitBodyMetricUpdater;
  }

  public static void injectGoogleFitWorkoutUpdater(MainActivity instance,
      IGoogleFitWorkoutUpdater googleFitWorkoutUpdater) {
    instance.googleFitWorkoutUpdater = googleFitWorkoutUpdater;
  }

  public static void injectLiveBoardManager(MainActivity instance,
      LiveBoardManager liveBoardManager) {
    instance.liveBoardManager = liveBoardManager;
  }

  public static void injectCountManager(MainActivity instance,
      INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }
}
