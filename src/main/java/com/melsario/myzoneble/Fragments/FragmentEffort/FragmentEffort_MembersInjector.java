/*
 * Dagger MembersInjector that fills the injected fields of FragmentEffort. It holds eight
 * providers. injectMembers calls get on each one and writes the result straight into the matching
 * fragment field, from the animations view model through to the friends provider. The static
 * helpers write one field each. Those after injectFriendsProvider have no provider here and only
 * assign whatever value their caller passes. All writes are direct field assignments, so every
 * target field must stay non-private and FragmentEffort must stay in this package.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel;
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;

import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel;
import com.example.maps.cache.ILocationsCache;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEffort_MembersInjector implements MembersInjector<FragmentEffort> {
  /**
   * Each provider field pairs with one static helper below and is read once per injectMembers
   * call.
   */
  private final Provider<IFragmentEffortAnimationsViewModel> animationsViewModelProvider;

  private final Provider<IFragmentWorkoutFocusViewModel> focusViewModelProvider;

  private final Provider<IZoneMatchViewModel> zoneMatchViewModelProvider;

  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  private final Provider<IZoomViewModel> zoomViewModelProvider;

  private final Provider<IVimeoViewModel> vimeoViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FriendsProvider> friendsProvider;

  /**
   * Stores the eight providers as given; nothing is fetched until injectMembers runs.
   */
  public FragmentEffort_MembersInjector(
      Provider<IFragmentEffortAnimationsViewModel> animationsViewModelProvider,
      Provider<IFragmentWorkoutFocusViewModel> focusViewModelProvider,
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IZoomViewModel> zoomViewModelProvider, Provider<IVimeoViewModel> vimeoViewModelProvider,
      Provider<Analytics> analyticsProvider, Provider<FriendsProvider> friendsProvider) {
    this.animationsViewModelProvider = animationsViewModelProvider;
    this.focusViewModelProvider = focusViewModelProvider;
    this.zoneMatchViewModelProvider = zoneMatchViewModelProvider;
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
    this.zoomViewModelProvider = zoomViewModelProvider;
    this.vimeoViewModelProvider = vimeoViewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.friendsProvider = friendsProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order, and returns a new injector.
   */
  public static MembersInjector<FragmentEffort> create(
      Provider<IFragmentEffortAnimationsViewModel> animationsViewModelProvider,
      Provider<IFragmentWorkoutFocusViewModel> focusViewModelProvider,
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider,
      Provider<IZoomViewModel> zoomViewModelProvider, Provider<IVimeoViewModel> vimeoViewModelProvider,
      Provider<Analytics> analyticsProvider, Provider<FriendsProvider> friendsProvider) {
    return new FragmentEffort_MembersInjector(animationsViewModelProvider, focusViewModelProvider, zoneMatchViewModelProvider, mzRemoteViewModelProvider, zoomViewModelProvider, vimeoViewModelProvider, analyticsProvider, friendsProvider);
  }

  /**
   * Fields are assigned in declaration order, and each provider's get runs just before its
   * assignment. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FragmentEffort instance) {
    injectAnimationsViewModel(instance, animationsViewModelProvider.get());
    injectFocusViewModel(instance, focusViewModelProvider.get());
    injectZoneMatchViewModel(instance, zoneMatchViewModelProvider.get());
    injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
    injectZoomViewModel(instance, zoomViewModelProvider.get());
    injectVimeoViewModel(instance, vimeoViewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFriendsProvider(instance, friendsProvider.get());
  }

  /**
   * Writes animationsViewModel; injectMembers calls this first.
   */
  public static void injectAnimationsViewModel(FragmentEffort instance,
      IFragmentEffortAnimationsViewModel animationsViewModel) {
    instance.animationsViewModel = animationsViewModel;
  }

  public static void injectFocusViewModel(FragmentEffort instance,
      IFragmentWorkoutFocusViewModel focusViewModel) {
    instance.focusViewModel = focusViewModel;
  }

  /**
   * Writes the fragment's own zoneMatchViewModel field, separate from the presenter's field of the
   * same name, which is filled by the presenter's injector.
   */
  public static void injectZoneMatchViewModel(FragmentEffort instance,
      IZoneMatchViewModel zoneMatchViewModel) {
    instance.zoneMatchViewModel = zoneMatchViewModel;
  }

  public static void injectMzRemoteViewModel(FragmentEffort instance,
      IMZRemoteViewModel mzRemoteViewModel) {
    instance.mzRemoteViewModel = mzRemoteViewModel;
  }

  /**
   * Writes zoomViewModel as given, with no check on the value.
   */
  public static void injectZoomViewModel(FragmentEffort instance, IZoomViewModel zoomViewModel) {
    instance.zoomViewModel = zoomViewModel;
  }

  public static void injectVimeoViewModel(FragmentEffort instance, IVimeoViewModel vimeoViewModel) {
    instance.vimeoViewModel = vimeoViewModel;
  }

  /**
   * Writes analytics; injectMembers calls it with the value from analyticsProvider.
   */
  public static void injectAnalytics(FragmentEffort instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes friendsProvider. It is the last field injectMembers assigns.
   */
  public static void injectFriendsProvider(FragmentEffort instance, FriendsProvider friendsProvider) {
    instance.friendsProvider = friendsProvider;
  }

  /**
   * First of the helpers with no matching provider: injectMembers never calls it, so the field
   * changes only when some other caller passes a value.
   */
  public static void injectZoneMatchPrescriptionViewModel(FragmentEffort instance, IZoneMatchPrescriptionViewModel zoneMatchPrescriptionViewModel) {
    instance.zoneMatchPrescriptionViewModel = zoneMatchPrescriptionViewModel;
  }

  /**
   * Assigns userDetailsProvider only when called directly with the value.
   */
  public static void injectUserDetailsProvider(FragmentEffort instance, IUserDetailsProvider userDetailsProvider) {
    instance.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Assigns profileProvider only when called directly.
   */
  public static void injectProfileProvider(FragmentEffort instance, IProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  /**
   * Assigns bookingClassesRepository only when called directly.
   */
  public static void injectBookingClassesRepository(FragmentEffort instance, IBookingClassesRepository bookingClassesRepository) {
    instance.bookingClassesRepository = bookingClassesRepository;
  }

  /**
   * Assigns serialNumberViewModel only when called directly.
   */
  public static void injectSerialNumberViewModel(FragmentEffort instance, ISerialNumberViewModel serialNumberViewModel) {
    instance.serialNumberViewModel = serialNumberViewModel;
  }

  /**
   * Assigns deviceViewModel. IEffortDeviceViewModel is used without an import, so it resolves from
   * this package.
   */
  public static void injectDeviceViewModel(FragmentEffort instance, IEffortDeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }

  /**
   * Assigns bookCurrentClassViewModel only when called directly.
   */
  public static void injectBookCurrentClassViewModel(FragmentEffort instance, IBookCurrentClassViewModel bookCurrentClassViewModel) {
    instance.bookCurrentClassViewModel = bookCurrentClassViewModel;
  }

  /**
   * Assigns locationsCache only when called directly.
   */
  public static void injectLocationsCache(FragmentEffort instance, ILocationsCache locationsCache) {
    instance.locationsCache = locationsCache;
  }

  /**
   * Assigns siteConfigurationLiveData only when called directly.
   */
  public static void injectSiteConfigurationLiveData(FragmentEffort instance, SiteConfigurationLiveData siteConfigurationLiveData) {
    instance.siteConfigurationLiveData = siteConfigurationLiveData;
  }

  /**
   * Assigns chargebeeBillingClient only when called directly.
   */
  public static void injectChargebeeBillingClient(FragmentEffort instance, IChargebeeBillingClient chargebeeBillingClient) {
    instance.chargebeeBillingClient = chargebeeBillingClient;
  }

  /**
   * Assigns liveBoardManager only when called directly.
   */
  public static void injectLiveBoardManager(FragmentEffort instance, LiveBoardManager liveBoardManager) {
    instance.liveBoardManager = liveBoardManager;
  }

  /**
   * Assigns userClassesCache. It is the last of the helpers outside injectMembers.
   */
  public static void injectUserClassesCache(FragmentEffort instance, IUserClassesCache userClassesCache) {
    instance.userClassesCache = userClassesCache;
  }
}
