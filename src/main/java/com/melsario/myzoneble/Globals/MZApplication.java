/*
 * Builds and caches the Dagger components that feature screens, activities and services are
 * injected from, and runs process-wide setup when the app starts. onCreate enables crash and
 * analytics collection, publishes the instance through a static field, installs the Picasso image
 * loader, and starts the text, food-photo upload and belt helpers. Each component is built lazily
 * on the first call to its getter and kept in a field until a reset method, clearComponents or
 * signOut sets it back to null. Most components are built on top of a shared AppComponent, and a
 * few are built on other feature components, so the order in which fields are cleared decides
 * which parent a rebuilt component gets.
 */
package com.melsario.myzoneble.Globals;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Utils.DbNameProvider;
import com.melsario.myzoneble.DependencyCallback;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2;
import com.melsario.myzoneble.Fragments.fragment_connections_search.FragmentConnectionsSearch;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Utils.BeltManager;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.Utils.PicassoUtil;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VoiceService;
import com.melsario.myzoneble.dagger.components.ABCWooshkaBarcodeComponent;
import com.melsario.myzoneble.dagger.components.AgreementComponent;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.components.BiometricsComponent;
import com.melsario.myzoneble.dagger.components.BookingCreditsComponent;
import com.melsario.myzoneble.dagger.components.BookingIntegrationComponent;
import com.melsario.myzoneble.dagger.components.BookingLandingPageComponent;
import com.melsario.myzoneble.dagger.components.Calendar2Component;
import com.melsario.myzoneble.dagger.components.Challenges2Component;
import com.melsario.myzoneble.dagger.components.DaggerABCWooshkaBarcodeComponent;
import com.melsario.myzoneble.dagger.components.DaggerAgreementComponent;
import com.melsario.myzoneble.dagger.components.DaggerAppComponent;
import com.melsario.myzoneble.dagger.components.DaggerBiometricsComponent;
import com.melsario.myzoneble.dagger.components.DaggerBookingCreditsComponent;
import com.melsario.myzoneble.dagger.components.DaggerBookingIntegrationComponent;
import com.melsario.myzoneble.dagger.components.DaggerBookingLandingPageComponent;
import com.melsario.myzoneble.dagger.components.DaggerCalendar2Component;
import com.melsario.myzoneble.dagger.components.DaggerChallenges2Component;
import com.melsario.myzoneble.dagger.components.DaggerDialogTutorialComponent;
import com.melsario.myzoneble.dagger.components.DaggerFragmentEffortComponent;
import com.melsario.myzoneble.dagger.components.DaggerFragmentUserProfileComponent;
import com.melsario.myzoneble.dagger.components.DaggerGoogleFitSettingsComponent;
import com.melsario.myzoneble.dagger.components.DaggerInboxComponent;
import com.melsario.myzoneble.dagger.components.DaggerInternetConnectionComponent;
import com.melsario.myzoneble.dagger.components.DaggerLiveBoardComponent;
import com.melsario.myzoneble.dagger.components.DaggerMZScanComponent;
import com.melsario.myzoneble.dagger.components.DaggerMainActivityComponent;
import com.melsario.myzoneble.dagger.components.DaggerMainFeedComponent;
import com.melsario.myzoneble.dagger.components.DaggerMoveNamesComponent;
import com.melsario.myzoneble.dagger.components.DaggerMoveSummaryComponent;
import com.melsario.myzoneble.dagger.components.DaggerMoveSummaryComponent2;
import com.melsario.myzoneble.dagger.components.DaggerMyzoneWooshkaBarcodeComponent;
import com.melsario.myzoneble.dagger.components.DaggerNavigationDataComponent;
import com.melsario.myzoneble.dagger.components.DaggerPhotoPickerComponent;
import com.melsario.myzoneble.dagger.components.DaggerProfileImageCacheComponent;
import com.melsario.myzoneble.dagger.components.DaggerSampleUploadComponent;
import com.melsario.myzoneble.dagger.components.DaggerScalesComponent;
import com.melsario.myzoneble.dagger.components.DaggerScalesQRComponent;
import com.melsario.myzoneble.dagger.components.DaggerSharingPanelComponent;
import com.melsario.myzoneble.dagger.components.DaggerSupportComponent;
import com.melsario.myzoneble.dagger.components.DaggerTagsComponent;
import com.melsario.myzoneble.dagger.components.DaggerWooshkaComponent;
import com.melsario.myzoneble.dagger.components.DialogTutorialComponent;
import com.melsario.myzoneble.dagger.components.FragmentEffortComponent;
import com.melsario.myzoneble.dagger.components.FragmentUserProfileComponent;
import com.melsario.myzoneble.dagger.components.GoogleFitSettingsComponent;
import com.melsario.myzoneble.dagger.components.InboxComponent;
import com.melsario.myzoneble.dagger.components.InternetConnectionComponent;
import com.melsario.myzoneble.dagger.components.LiveBoardComponent;
import com.melsario.myzoneble.features.live_board.FragmentJoinLiveboard;
import com.melsario.myzoneble.features.booking.search.FragmentBookingSearchResults;
import com.melsario.myzoneble.dagger.components.MZScanComponent;
import com.melsario.myzoneble.dagger.components.MainActivityComponent;
import com.melsario.myzoneble.dagger.components.MainFeedComponent;
import com.melsario.myzoneble.dagger.components.MoveNamesComponent;
import com.melsario.myzoneble.dagger.components.MoveSummaryComponent;
import com.melsario.myzoneble.dagger.components.MoveSummaryComponent2;
import com.melsario.myzoneble.dagger.components.MyzoneWooshkaBarcodeComponent;
import com.melsario.myzoneble.dagger.components.NavigationDataComponent;
import com.melsario.myzoneble.dagger.components.PhotoPickerComponent;
import com.melsario.myzoneble.dagger.components.ProfileImageCacheComponent;
import com.melsario.myzoneble.dagger.components.SampleUploadComponent;
import com.melsario.myzoneble.dagger.components.ScalesComponent;
import com.melsario.myzoneble.dagger.components.ScalesQRComponent;
import com.melsario.myzoneble.dagger.components.SharingPanelComponent;
import com.melsario.myzoneble.dagger.components.SupportComponent;
import com.melsario.myzoneble.dagger.components.TagsComponent;
import com.melsario.myzoneble.dagger.components.WooshkaComponent;
import com.melsario.myzoneble.dagger.components.booking.BookingComponent;
import com.melsario.myzoneble.dagger.components.booking.DaggerBookingComponent;
import com.melsario.myzoneble.dagger.components.connections.ConnectionsComponent;
import com.melsario.myzoneble.dagger.components.connections.DaggerConnectionsComponent;
import com.melsario.myzoneble.dagger.components.mzchat.DaggerMZChatComponent;
import com.melsario.myzoneble.dagger.components.mzchat.MZChatComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettingsAppearanceComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettingsDiagnosticComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettingsEmailPreferencesComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettingsMzMotionComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettingsMzMotionManageComponent;
import com.melsario.myzoneble.dagger.components.settings.SettingsAppearanceComponent;
import com.melsario.myzoneble.dagger.components.settings.SettingsDiagnosticComponent;
import com.melsario.myzoneble.dagger.components.settings.SettingsEmailPreferencesComponent;
import com.melsario.myzoneble.dagger.components.settings.SettingsMzMotionComponent;
import com.melsario.myzoneble.dagger.components.settings.SettingsMzMotionManageComponent;
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth;
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarDialog;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3;
import com.melsario.myzoneble.features.challenges.create.FragmentCreateNewChallengeSelectType;
import com.melsario.myzoneble.features.challenges.create.add_teams.FragmentCreateChallengeAddTeams2;
import com.melsario.myzoneble.features.challenges.create.goal.FragmentCreateGoal;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallenge;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersIndividual2;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges2;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersIndividual;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeTeams;
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard;
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.FragmentTeamLeaderboard;
import com.melsario.myzoneble.features.challenges.invitations.FragmentChallengeInvitations;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.FragmentHistoricChallenges;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.FragmentHistoricChallengeLeaderboard;
import com.melsario.myzoneble.features.connections.FragmentFriendRequests;
import com.melsario.myzoneble.features.inbox.FragmentInbox;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.FragmentCreateChat;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2;
import com.melsario.myzoneble.features.rename_move.manage_move_names.FragmentManageMoveNames;
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales;
import com.melsario.myzoneble.features.scales_qr.fragments.FragmentScalesQR;
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.FragmentSettingsBluetoothDiagnosticTool;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences;
import com.melsario.myzoneble.features.settings.settings_mz_motion.FragmentSettingsMZMotion;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.FragmentSettingsMzMotionHourly;
import com.melsario.myzoneble.features.settings_dark_mode.FragmentSettingsAppearance;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;
import com.melsario.myzoneble.features.support.views.FragmentAdaChat;
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn;
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag;
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;
import com.melsario.myzoneble.Activities.loader.LoaderActivity;
import com.melsario.myzoneble.Activities.login.deeplink.FragmentLoginDeepLink;
import com.melsario.myzoneble.Activities.login.standard.FragmentLogin;
import com.melsario.myzoneble.Activities.registration.FragmentYourMyzoneDevice;
import com.melsario.myzoneble.Activities.registration.RegistrationActivity;
import com.melsario.myzoneble.Activities.registration.club_search.FragmentClubSearch;
import com.melsario.myzoneble.Activities.registration.club_search_results.FragmentClubSearchResults;
import com.melsario.myzoneble.Activities.registration.complete_profile.FragmentCompleteProfile;
import com.melsario.myzoneble.Activities.registration.create_account.FragmentCreateAccount;
import com.melsario.myzoneble.Activities.registration.create_account_simplified.FragmentCreateAccountSimplified;
import com.melsario.myzoneble.Activities.registration.location_selection.FragmentLocationSelection;
import com.melsario.myzoneble.Activities.registration.product_connected.FragmentProductConnected;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumber;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumberPurchase;
import com.melsario.myzoneble.dagger.BiometricsComponent2;
import com.melsario.myzoneble.dagger.DaggerBiometricsComponent2;
import com.melsario.myzoneble.dagger.components.ActivitiesComponent;
import com.melsario.myzoneble.dagger.components.CacheComponent;
import com.melsario.myzoneble.dagger.components.ConnectionsAndGroupsComponent;
import com.melsario.myzoneble.dagger.components.DaggerActivitiesComponent;
import com.melsario.myzoneble.dagger.components.DaggerCacheComponent;
import com.melsario.myzoneble.dagger.components.DaggerConnectionsAndGroupsComponent;
import com.melsario.myzoneble.dagger.components.DaggerDevicesComponent;
import com.melsario.myzoneble.dagger.components.DaggerDiagnosticsComponent;
import com.melsario.myzoneble.dagger.components.DaggerExclusionAreaComponent;
import com.melsario.myzoneble.dagger.components.DaggerFiltersComponent;
import com.melsario.myzoneble.dagger.components.DaggerGlobalSearchComponent;
import com.melsario.myzoneble.dagger.components.DaggerLoaderComponent;
import com.melsario.myzoneble.dagger.components.DaggerMembershipCardComponent;
import com.melsario.myzoneble.dagger.components.DaggerMenuComponent;
import com.melsario.myzoneble.dagger.components.DaggerMyStatsComponent;
import com.melsario.myzoneble.dagger.components.DaggerSearchComponent;
import com.melsario.myzoneble.dagger.components.DevicesComponent;
import com.melsario.myzoneble.dagger.components.DiagnosticsComponent;
import com.melsario.myzoneble.dagger.components.ExclusionAreaComponent;
import com.melsario.myzoneble.dagger.components.FiltersComponent;
import com.melsario.myzoneble.dagger.components.GlobalSearchComponent;
import com.melsario.myzoneble.dagger.components.LoaderComponent;
import com.melsario.myzoneble.dagger.components.MembershipCardComponent;
import com.melsario.myzoneble.dagger.components.MenuComponent;
import com.melsario.myzoneble.dagger.components.MyStatsComponent;
import com.melsario.myzoneble.dagger.components.SearchComponent;
import com.melsario.myzoneble.dagger.components.booking.BookingOnDemandCategoriesComponent;
import com.melsario.myzoneble.dagger.components.booking.BookingOnDemandComponent;
import com.melsario.myzoneble.dagger.components.booking.DaggerBookingOnDemandCategoriesComponent;
import com.melsario.myzoneble.dagger.components.booking.DaggerBookingOnDemandComponent;
import com.melsario.myzoneble.dagger.components.booking.DaggerMZRemotePlusComponent;
import com.melsario.myzoneble.dagger.components.booking.MZRemotePlusComponent;
import com.melsario.myzoneble.dagger.components.pre_login.DaggerLoginComponent;
import com.melsario.myzoneble.dagger.components.pre_login.DaggerRegistrationComponent;
import com.melsario.myzoneble.dagger.components.pre_login.LoginComponent;
import com.melsario.myzoneble.dagger.components.pre_login.RegistrationComponent;
import com.melsario.myzoneble.dagger.components.settings.DaggerSettings3Component;
import com.melsario.myzoneble.dagger.components.settings.DaggerTestingConfigComponent;
import com.melsario.myzoneble.dagger.components.settings.Settings3Component;
import com.melsario.myzoneble.dagger.components.settings.TestingConfigComponent;
import com.melsario.myzoneble.dagger.components.workout.BeepTestCacheComponent;
import com.melsario.myzoneble.dagger.components.workout.BeepTestMainComponent;
import com.melsario.myzoneble.dagger.components.workout.BeepTestResultsComponent;
import com.melsario.myzoneble.dagger.components.workout.DaggerBeepTestCacheComponent;
import com.melsario.myzoneble.dagger.components.workout.DaggerBeepTestMainComponent;
import com.melsario.myzoneble.dagger.components.workout.DaggerBeepTestResultsComponent;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.beep_test.FragmentBeepTest;
import com.melsario.myzoneble.features.beep_test.results.FragmentBeepTestResults;
import com.melsario.myzoneble.features.booking.favorites.view.FragmentOnDemandFavorites;
import com.melsario.myzoneble.features.booking.ondemand.categories.view.FragmentOnDemandCategories;
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.FragmentOnDemandClassDetail;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses;
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.FragmentOnDemandWorkout;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailBmi;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMain;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.FragmentDetailBeepTest;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FragmentDetailFitnessTest;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.FragmentBiometricEdit;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.FragmentBeepTestEdit;
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2;
import com.melsario.myzoneble.features.combineduserdata.status.FragmentStatus;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;
import com.melsario.myzoneble.features.devices.info.FragmentDeviceInfo;
import com.melsario.myzoneble.features.devices.landingpage.FragmentDevicesLandingPage;
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentAddAndroidWear;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentMZOpenPayment;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.FragmentAddMyzoneDevice;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.FragmentMyzoneDeviceInfo;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices;
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.FragmentSetUpYourMyzoneDevice;
import com.melsario.myzoneble.features.diagnostic.view.FragmentDiagnosticsPhone;
import com.melsario.myzoneble.features.diagnostic.wear.FragmentDiagnosticsWear;
import com.melsario.myzoneble.features.help.FragmentHelp;
import com.melsario.myzoneble.features.maps.exclusionarea.FragmentExclusionArea;
import com.melsario.myzoneble.features.maps.LocationService;
import com.melsario.myzoneble.features.open.OpenService;
import com.melsario.myzoneble.features.membershipcard.add.FragmentAddMembershipCard;
import com.melsario.myzoneble.features.membershipcard.current.FragmentMembershipCard;
import com.melsario.myzoneble.features.menu.FragmentMenu;
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription;
import com.melsario.myzoneble.features.search.FragmentSearch;
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves;
import com.melsario.myzoneble.features.search.results.moves.filter.FragmentSearchResultsMovesFilter;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers;
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser;
import com.melsario.myzoneble.features.searchconnections.FragmentAddNewConnections;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch;
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.moves.FragmentSettingsMoves;
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds;
import com.melsario.myzoneble.features.settings.testingconfig.FragmentTestingConfig;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsCreate;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsEdit;
import com.melsario.myzoneble.features.tags.ui.create.FragmentFilterCreate;
import com.melsario.myzoneble.features.tags.ui.edit.FragmentFilterEdit;
import com.melsario.myzoneble.features.tags.ui.view.FragmentFilterView;
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters;
import com.melsario.utils.Logger;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Custom Application class: the platform creates one instance per process and calls
 * attachBaseContext and then onCreate on it before any activity, service or receiver of the app
 * runs, which is why the lazy component caches and the static instance live here.
 */
public class MZApplication extends MultiDexApplication implements JSONResponseErrorHandler {

    private static RefWatcher refWatcher;
    /**
     * Parent of the component held in zoneMatchComponent; it is private and reached only through
     * getDialogTutorialComponent, so its sole use in this class is building that child.
     */
    private DialogTutorialComponent dialogTutorialComponent;
    private BookingComponent bookingComponent;
    private Challenges2Component challenges2Component;
    /**
     * Holds the FragmentEffortComponent despite the field name; building it the first time also
     * starts VoiceService, so clearing this field means the next getFragmentEffortComponent call
     * starts the service again.
     */
    private FragmentEffortComponent zoneMatchComponent;
    /**
     * Root of most components here: nearly every getter passes getAppComponent() to its builder,
     * so a child keeps whichever AppComponent instance existed at the moment it was built, even if
     * this field is later replaced.
     */
    private AppComponent appComponent;
    private MainActivityComponent mainActivityComponent;
    private WooshkaComponent wooshkaComponent;
    private InternetConnectionComponent internetConnectionComponent;
    /**
     * Set once in onCreate and read by the static getters; volatile makes the write visible to
     * threads that read it later without further synchronisation. It stays null until onCreate has
     * run.
     */
    private static volatile MZApplication application;
    private AgreementComponent agreementComponent;
    private ScalesComponent scalesComponent;
    private MainFeedComponent mainFeedComponent;
    private SupportComponent supportComponent;
    private MZScanComponent mzScanComponent;
    private ScalesQRComponent scalesQRComponent;
    private BookingCreditsComponent bookingCreditsComponent;
    private SettingsDiagnosticComponent settingsDiagnosticComponent;
    private SettingsMzMotionComponent settingsMzMotionComponent;
    private SettingsMzMotionManageComponent settingsMzMotionManageComponent;
    /**
     * Parent of three other components: the booking landing page, and through it the booking and
     * booking credits components, and the ABC barcode component;
     * resetABCFinancialComponentAndDependants clears it together with all of them.
     */
    private BookingIntegrationComponent bookingIntegrationComponent;
    private Calendar2Component calendar2Component;
    private MyzoneWooshkaBarcodeComponent myzoneWooshkaBarcodeComponent;
    private ABCWooshkaBarcodeComponent abcWooshkaBarcodeComponent;
    private SettingsEmailPreferencesComponent settingsEmailPreferencesComponent;
    private FragmentUserProfileComponent fragmentUserProfileComponent;
    private MoveSummaryComponent moveSummaryComponent;
    private InboxComponent inboxComponent;
    /**
     * Built from bookingIntegrationComponent and itself the parent of bookingComponent and
     * bookingCreditsComponent, so it sits in the middle of a three-level chain of lazily built
     * components.
     */
    private BookingLandingPageComponent bookingLandingPageComponent;
    private NavigationDataComponent navigationDataComponent;
    private MZChatComponent mzChatComponent;
    private GoogleFitSettingsComponent googleFitSettingsComponent;
    private PhotoPickerComponent photoPickerComponent;
    private TagsComponent tagsComponent;
    private MoveSummaryComponent2 moveSummaryComponent2;
    private LiveBoardComponent liveBoardComponent;
    private SharingPanelComponent sharingPanelComponent;
    private ConnectionsComponent connectionsComponent;
    private MoveNamesComponent moveNamesComponent;
    private SettingsAppearanceComponent settingsAppearanceComponent;
    private BiometricsComponent biometricsComponent;
    private ProfileImageCacheComponent profileImageCacheComponent;
    private SampleUploadComponent sampleUploadComponent;
    private LoginComponent loginComponent;
    private RegistrationComponent registrationComponent;
    private LoaderComponent loaderComponent;
    private MenuComponent menuComponent;
    private ActivitiesComponent activitiesComponent;
    private DevicesComponent devicesComponent;
    private MembershipCardComponent membershipCardComponent;
    private GlobalSearchComponent globalSearchComponent;
    /**
     * Shared parent of the beep test main and results components; because both are built from the
     * same cached instance, whatever it provides is common to the two screens until it is cleared.
     */
    private BeepTestCacheComponent beepTestCacheComponent;
    private BeepTestMainComponent beepTestMainComponent;
    private BeepTestResultsComponent beepTestResultsComponent;
    private BiometricsComponent2 biometricsComponent2;
    private ConnectionsAndGroupsComponent connectionsAndGroupsComponent;
    private DiagnosticsComponent diagnosticsComponent;
    private ExclusionAreaComponent exclusionAreaComponent;
    private FiltersComponent filtersComponent;
    private MyStatsComponent myStatsComponent;
    private BookingOnDemandComponent bookingOnDemandComponent;
    private BookingOnDemandCategoriesComponent bookingOnDemandCategoriesComponent;
    private SearchComponent searchComponent;
    private TestingConfigComponent testingConfigComponent;
    private Settings3Component settings3Component;
    private MZRemotePlusComponent mzRemotePlusComponent;
    private CacheComponent cacheComponent;

    /**
     * Runs before onCreate, so the secondary dex files are installed before any code in onCreate
     * touches classes that might live outside the main dex.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first; MultiDex.install works from this application's
        // context, which is not usable until super has stored it.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Lazily builds the root component; it has no parent, so the builder needs no arguments. Every
     * child getter calls this, so after clearComponents or signOut the next child built gets a
     * brand new AppComponent.
     */
    private AppComponent getAppComponent(){
        if(appComponent == null){
            appComponent = DaggerAppComponent.builder().build();
        }
        return appComponent;
    }

    /**
     * Startup sequence; the steps run in a fixed order because later ones read state set by
     * earlier ones, such as the static instance that getContext depends on.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting is switched on at every launch, independently of the analytics
        // preference read just below, so the user setting affects analytics only.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Retrieve Firebase Analytics instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Enable or disable analytics collection according to the stored preference.
        firebaseAnalytics.setAnalyticsCollectionEnabled(SharedPreferencesUtil.getBoolean(this, "google_analytics", true));

        // Must precede the getContext() call on the next line; before this assignment the static
        // field is null and getContext would return null.
        application = this;
        // Read through the static accessor rather than this, so it reflects the same path other
        // classes use; it feeds the downloader check and the memory cache below.
        Context context = MZApplication.getContext();
        // Installs the VM StrictMode policy before the image and network setup that follows.
        setUpVMPolicy();
        // On API level 23 and higher Picasso gets an OkHttp-backed disk cache and a custom memory
        // cache; older devices take the plain default builder in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                OkHttpClient okHttpClient = new OkHttpClient();
                // A network interceptor only sees responses that actually come from the network,
                // so it rewrites headers before OkHttp decides whether to store the response, and
                // cache hits pass through untouched.
                okHttpClient.networkInterceptors().add(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Sends the request on unchanged and waits for the server reply; only the
                        // response headers are changed below, never the request.
                        Response originalResponse = chain.proceed(chain.request());
                        // Replaces any Cache-Control header from the server so every image is
                        // treated as fresh for 60*60*24*2 = 172800 seconds, that is two days;
                        // after that the cache must revalidate or refetch.
                        return originalResponse.newBuilder().header("Cache-Control", "max-age=" + (60 * 60 * 24 * 2)).build();
                    }
                });
                // Stores responses in the app's cache directory with a size limit of
                // Integer.MAX_VALUE bytes, about 2 GB, so the limit itself rarely causes eviction.
                okHttpClient.setCache(new Cache(getCacheDir(), Integer.MAX_VALUE));

                // Built from this application, not an activity, so the singleton holds no
                // reference to any screen.
                Picasso.Builder builder = new Picasso.Builder(this);
                // Only when a context is available does Picasso use the OkHttp client above;
                // otherwise the builder falls back to its default downloader while still getting
                // the custom memory cache.
                if (context != null) {
                    builder.downloader(new OkHttpDownloader(okHttpClient));
                }
                // The memory cache comes from PicassoUtil with the same context value checked
                // above; it replaces Picasso's default in-memory bitmap cache.
                builder.memoryCache(PicassoUtil.getMemoryCache(context));
                Picasso picasso = builder.build();
                // Picasso allows the singleton to be set only once and throws if it already
                // exists; here that failure, like any other in this branch, is caught below.
                Picasso.setSingletonInstance(picasso);
            } catch (Exception e) {
                // Any exception in the API 23+ setup is printed and startup continues; in that
                // case Picasso.with() later creates its default singleton on demand.
                e.printStackTrace();
            }
        } else {
            // Below API 23 the default Picasso configuration is used, with no custom downloader
            // and no custom memory cache; unlike the other branch this call is not wrapped in a
            // try block.
            Picasso picasso = new Picasso.Builder(this)
                    .build();
            Picasso.setSingletonInstance(picasso);
        }
        try {
            // Only the side effect of creating the singleton is wanted here; the returned instance
            // is discarded and any failure is printed without stopping startup.
            TextReader.getInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The food photo queue lives in the app's SQLite database; getInstance() is null until this.
        FoodshotsUploadManager.init(MyZoneSqlHelper.getInstance(this, DbNameProvider.getDBName()));
        // Runs last, after the database-backed upload manager exists; it is not inside a try
        // block, so an exception here escapes onCreate.
        BeltManager.getInstance().start();
    }

    /**
     * Partial reset: only the root and the main activity component are dropped. Every other cached
     * component keeps the AppComponent it was built with, while components built afterwards get
     * the new root created on next demand.
     */
    public void clearComponents(){
        appComponent = null;
        mainActivityComponent = null;
    }


    /**
     * Makes sure the root component exists, writes fixed default settings and then reports back;
     * dependencyCallback must be non-null, since it is called unconditionally at the end.
     */
    public void createDependecyMap(DependencyCallback dependencyCallback){
        // Same lazy check as getAppComponent; calling this after clearComponents or signOut builds
        // a fresh root, and calling it twice reuses the first one.
        if(appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .build();
        }
        // These four values are written on every call, so they overwrite anything stored in
        // SettingsHolder earlier: beep volume 1, beep count 20, tile animation on, zone match
        // voice off.
        SettingsHolder.getInstance().setBeepVolume(1);
        SettingsHolder.getInstance().setBeepCount(20);
        SettingsHolder.getInstance().setTileAnimationEnabled(true);
        SettingsHolder.getInstance().setZoneMatchVoiceEnabled(false);

        // Called synchronously on the caller's thread after the root component and the defaults
        // are in place, so the callback can rely on both.
        dependencyCallback.onDependciesCreated();
    }

    /**
     * A VmPolicy builder with no detect or penalty options yields a policy that checks nothing;
     * setting it replaces whatever VM policy was active before.
     */
    private void setUpVMPolicy() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    /**
     * Implements JSONResponseErrorHandler with an empty body, so a VolleyError passed here has no
     * effect on the app.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Also empty, so a no-network notification delivered to the application does nothing.
     */
    @Override
    public void onNoNetworkListener() {

    }

    /**
     * Returns the application context of the published instance, or null when called before
     * onCreate has assigned the static field, so callers that can run that early must handle null.
     */
    public static Context getContext() {
        if (application != null) {
            return application.getApplicationContext();
        }
        return null;
    }

    /**
     * Private because it is needed only as the parent of the FragmentEffortComponent; it is
     * cleared only by signOut.
     */
    private DialogTutorialComponent getDialogTutorialComponent(){
        if(dialogTutorialComponent == null){
            dialogTutorialComponent = DaggerDialogTutorialComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return dialogTutorialComponent;
    }

    /**
     * Built from the booking integration component, which is itself built on demand; the first
     * call here can therefore create two components, integration first and landing page second.
     */
    public BookingLandingPageComponent getBookingLandingPageComponent(){
        if(bookingLandingPageComponent == null){
            bookingLandingPageComponent = DaggerBookingLandingPageComponent.builder()
                    .bookingIntegrationComponent(getBookingIntegrationComponent())
                    .build();
        }
        return bookingLandingPageComponent;
    }

    /**
     * Third level of the booking chain: calling this on a cold cache builds integration, then
     * landing page, then this component, each reused afterwards.
     */
    public BookingComponent getBookingComponent(){
        if(bookingComponent == null){
            bookingComponent = DaggerBookingComponent.builder()
                    .bookingLandingPageComponent(getBookingLandingPageComponent())
                    .build();
        }
        return bookingComponent;
    }

    /**
     * Built from the shared root; cleared only by signOut, so the same instance serves every
     * injection of the email preferences screen until sign-out.
     */
    public SettingsEmailPreferencesComponent getSettingsEmailPreferencesComponent(){
        if(settingsEmailPreferencesComponent == null){
            settingsEmailPreferencesComponent = DaggerSettingsEmailPreferencesComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settingsEmailPreferencesComponent;
    }

    /**
     * The inject overloads are chosen at compile time by the static type of the argument, so a
     * caller holding the fragment as a more general type must cast it or use the type-dispatching
     * methods such as injectChallenges.
     */
    public void inject(FragmentSettingsEmailPreferences fragmentSettingsEmailPreferences){
        getSettingsEmailPreferencesComponent().inject(fragmentSettingsEmailPreferences);
    }

    /**
     * Lazily built on the root component and reused for every MZ Motion settings injection until
     * signOut clears it.
     */
    public SettingsMzMotionComponent getSettingsMzMotionComponent(){
        if(settingsMzMotionComponent == null){
            settingsMzMotionComponent = DaggerSettingsMzMotionComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settingsMzMotionComponent;
    }

    /**
     * Delegates to the cached component; the first call creates it, which also creates the root
     * component if that is missing.
     */
    public void injectSettingsMZMotion(FragmentSettingsMZMotion fragmentSettingsMZMotion){
        getSettingsMzMotionComponent().inject(fragmentSettingsMZMotion);
    }

    /**
     * Serves only the bluetooth diagnostic settings fragment; it is separate from
     * getDiagnosticsComponent, which serves the phone and wear diagnostic screens.
     */
    public SettingsDiagnosticComponent getSettingsDiagnosticComponent(){
        if(settingsDiagnosticComponent == null){
            settingsDiagnosticComponent = DaggerSettingsDiagnosticComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settingsDiagnosticComponent;
    }

    /**
     * Injects through the settings diagnostic component, creating it and the root on first use.
     */
    public void injectSettingsDiagnostic(FragmentSettingsBluetoothDiagnosticTool fragmentSettingsBluetoothDiagnosticTool){
        getSettingsDiagnosticComponent().inject(fragmentSettingsBluetoothDiagnosticTool);
    }

    /**
     * Cached component for the hourly data screen under MZ Motion settings; no reset method clears
     * it except signOut.
     */
    public SettingsMzMotionManageComponent getSettingsMzMotionManageComponent(){
        if(settingsMzMotionManageComponent == null){
            settingsMzMotionManageComponent = DaggerSettingsMzMotionManageComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settingsMzMotionManageComponent;
    }

    /**
     * First call builds the component, later calls inject from the same instance.
     */
    public void injectSettingsMzMotionManage(FragmentSettingsMzMotionHourly fragmentSettingsMzMotionHourly){
        getSettingsMzMotionManageComponent().inject(fragmentSettingsMzMotionHourly);
    }

    /**
     * Declared before its getter but works the same way: the getter builds the appearance
     * component on first use.
     */
    public void inject(FragmentSettingsAppearance fragmentSettingsAppearance){
        getSettingsAppearanceComponent().inject(fragmentSettingsAppearance);
    }

    /**
     * Lazily built on the root; like most getters here it is public, so other classes can read the
     * cached instance directly.
     */
    public SettingsAppearanceComponent getSettingsAppearanceComponent(){
        if(settingsAppearanceComponent == null){
            settingsAppearanceComponent = DaggerSettingsAppearanceComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settingsAppearanceComponent;
    }

    /**
     * Cached scales component; both the getter and injectScales go through the same null check, so
     * whichever is called first creates it.
     */
    public ScalesComponent getScalesComponent(){
        if(scalesComponent == null){
            scalesComponent = DaggerScalesComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return scalesComponent;
    }

    /**
     * Injects the scales fragment from the shared cached component.
     */
    public void injectScales(FragmentScales fragmentScales){
        getScalesComponent().inject(fragmentScales);
    }


    /**
     * Separate component for the QR-based scales screen; it does not share an instance with the
     * plain scales component, although both are built on the same root.
     */
    public ScalesQRComponent getScalesQRComponent(){
        if(scalesQRComponent == null){
            scalesQRComponent = DaggerScalesQRComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return scalesQRComponent;
    }

    /**
     * Injects the QR scales fragment, building its component on first use.
     */
    public void injectScalesQR(FragmentScalesQR fragmentScalesQR){
        getScalesQRComponent().inject(fragmentScalesQR);
    }

    /**
     * Built from the booking landing page component rather than the root; resetBookingCredits
     * clears only this one, so the next build reuses the existing landing page and integration
     * components.
     */
    public BookingCreditsComponent getBookingCreditsComponent(){
        if(bookingCreditsComponent == null){
            bookingCreditsComponent = DaggerBookingCreditsComponent.builder()
                    .bookingLandingPageComponent(getBookingLandingPageComponent())
                    .build();
        }
        return bookingCreditsComponent;
    }

    /**
     * Head of the booking chain; it is built on the root and cleared by
     * resetABCFinancialComponentAndDependants and signOut.
     */
    public BookingIntegrationComponent getBookingIntegrationComponent(){
        if(bookingIntegrationComponent == null){
            bookingIntegrationComponent = DaggerBookingIntegrationComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return bookingIntegrationComponent;
    }

    /**
     * Only the generic wooshka component is cleared; the two barcode components have their own
     * reset method below.
     */
    public void resetWooshkaComponent(){
        this.wooshkaComponent = null;
    }

    /**
     * Clears the integration component and every component built from it, so the next getter call
     * rebuilds the whole chain. If integration were cleared alone, the landing page and the
     * components built from it would keep the old instance.
     */
    public void resetABCFinancialComponentAndDependants(){
        bookingLandingPageComponent = null;
        bookingComponent = null;
        bookingCreditsComponent = null;
        abcWooshkaBarcodeComponent = null;
        bookingIntegrationComponent = null;
    }

    /**
     * Built from the booking integration component, so it is cleared both by
     * resetWooshkaBarcodeComponent and by resetABCFinancialComponentAndDependants.
     */
    public ABCWooshkaBarcodeComponent getABCWooshkaBarcodeComponent(){
        if(abcWooshkaBarcodeComponent == null){
            abcWooshkaBarcodeComponent = DaggerABCWooshkaBarcodeComponent.builder()
                    .bookingIntegrationComponent(getBookingIntegrationComponent())
                    .build();
        }
        return abcWooshkaBarcodeComponent;
    }

    /**
     * Built directly on the root component, unlike the ABC variant above, so resetting the booking
     * chain leaves it in place.
     */
    public MyzoneWooshkaBarcodeComponent getMyzoneWooshkaBarcodeComponent(){
        if(myzoneWooshkaBarcodeComponent == null){
            myzoneWooshkaBarcodeComponent = DaggerMyzoneWooshkaBarcodeComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return myzoneWooshkaBarcodeComponent;

    }

    /**
     * Clears both barcode components at once; they are rebuilt independently on their next getter
     * calls, the ABC one on the current integration component.
     */
    public void resetWooshkaBarcodeComponent(){
        abcWooshkaBarcodeComponent = null;
        myzoneWooshkaBarcodeComponent = null;
    }

    /**
     * Example: after this call, getBookingCreditsComponent builds a new credits component from the
     * same landing page instance that the booking component still uses.
     */
    public void resetBookingCredits(){
        bookingCreditsComponent = null;
    }

    /**
     * Injects through the credits component, creating the whole booking chain if none of it exists
     * yet.
     */
    public void injectBookingCreditsOAuth(FragmentBookingCreditsOAuth fragmentBookingCreditsOAuth) {
        getBookingCreditsComponent().inject(fragmentBookingCreditsOAuth);
    }

    /**
     * One cached component serves three screens, FragmentCalendar2, CalendarDialog and
     * FragmentCalendar3, so they share whatever it provides until resetCalendar or signOut.
     */
    public Calendar2Component getCalendar2Component(){
        if(calendar2Component == null){
            calendar2Component = DaggerCalendar2Component.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return calendar2Component;
    }

    /**
     * The three calendar inject methods differ only in the argument type; each goes through the
     * same getter and so the same component instance.
     */
    public void injectCalendar2(FragmentCalendar2 fragmentCalendar2){
        getCalendar2Component().inject(fragmentCalendar2);
    }

    /**
     * The dialog is injected from the calendar component too, so it sees the same state as the
     * calendar fragments.
     */
    public void injectCalendarDialog(CalendarDialog fragmentCalendar2){
        getCalendar2Component().inject(fragmentCalendar2);
    }

    /**
     * FragmentCalendar3 also uses the Calendar2 component; resetCalendar affects it as well.
     */
    public void injectCalendar3(FragmentCalendar3 fragmentCalendar3){
        getCalendar2Component().inject(fragmentCalendar3);
    }

    /**
     * Builds the effort component from the dialog tutorial component and, only on that first
     * build, starts VoiceService. Later calls return the cached component without touching the
     * service.
     */
    public FragmentEffortComponent getFragmentEffortComponent() {
        if(zoneMatchComponent == null) {
            zoneMatchComponent = DaggerFragmentEffortComponent.builder()
                    .dialogTutorialComponent(getDialogTutorialComponent())
                    .build();

            // The service start is inside the null-check branch, so it runs once per creation of
            // the component; after signOut clears the field, the next call starts the service
            // again.
            try {
                Logger.log_22("in mz");
                // startService can throw, for example when platform limits on starting services
                // apply; the exception is printed and the newly built component is still cached
                // and returned.
                MZApplication.this.startService(new Intent(MZApplication.this, VoiceService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return zoneMatchComponent;
    }

    /**
     * The only component here built with no parent, so it does not depend on the root and is
     * unaffected by clearComponents; signOut still clears it.
     */
    public InternetConnectionComponent getInternetConnectionComponent(){
        if(internetConnectionComponent == null){
            internetConnectionComponent = DaggerInternetConnectionComponent.builder()
                    .build();
        }
        return internetConnectionComponent;
    }

    /**
     * Returns the published instance, or null when called before onCreate has run.
     */
    public static MZApplication getMZApplication(){
        return application;
    }

    /**
     * Cleared by clearComponents as well as signOut, so it is rebuilt on the new root whenever
     * that root is replaced through either method.
     */
    public MainActivityComponent getMainActivityComponent(){
        if(mainActivityComponent == null){
            mainActivityComponent = DaggerMainActivityComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return mainActivityComponent;
    }

    /**
     * Cached scan component; clearMzScanComponent drops it so the next call builds a fresh one on
     * the current root.
     */
    public MZScanComponent getMzScanComponent(){
        if(this.mzScanComponent == null){
            this.mzScanComponent = DaggerMZScanComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return this.mzScanComponent;
    }

    /**
     * Lazily built on the root and cleared only by signOut.
     */
    public NavigationDataComponent getNavigationDataComponent(){
        if(this.navigationDataComponent == null){
            this.navigationDataComponent = DaggerNavigationDataComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return this.navigationDataComponent;
    }

    /**
     * Only the scan component is dropped; objects already injected from it keep the dependencies
     * they received.
     */
    public void clearMzScanComponent(){
        this.mzScanComponent = null;
    }

    /**
     * Built on the root and reused for every caller until signOut.
     */
    public ProfileImageCacheComponent getProfileImageCacheComponent() {
        if(this.profileImageCacheComponent == null){
            this.profileImageCacheComponent =  DaggerProfileImageCacheComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return this.profileImageCacheComponent;
    }

    /**
     * Static accessor for the static refWatcher field; nothing in this class assigns that field.
     */
    public static RefWatcher getRefWatcher(){
        return refWatcher;
    }

    /**
     * Rebuilt after resetWooshkaComponent or signOut; the barcode components are independent of it
     * and are not cleared with it.
     */
    public WooshkaComponent getWooshkaComponent(){
        if(wooshkaComponent == null){
            wooshkaComponent = DaggerWooshkaComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return wooshkaComponent;
    }

    /**
     * Cached agreement component on the root; cleared only by signOut.
     */
    public AgreementComponent getAgreementComponent(){
        if(agreementComponent == null){
            agreementComponent = DaggerAgreementComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return agreementComponent;
    }

    /**
     * Cached user profile component on the root; cleared only by signOut.
     */
    public FragmentUserProfileComponent getFragmentUserProfileComponent() {
        if(fragmentUserProfileComponent == null){
            fragmentUserProfileComponent = DaggerFragmentUserProfileComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return fragmentUserProfileComponent;
    }

    /**
     * The first move summary component; FragmentMoveSummary2 uses the separate
     * MoveSummaryComponent2 instead, so the two hold different instances.
     */
    public MoveSummaryComponent getMoveSummaryComponent(){
        if(moveSummaryComponent == null){
            moveSummaryComponent = DaggerMoveSummaryComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return moveSummaryComponent;
    }

    /**
     * Cached inbox component; its reset method below is named for notifications but clears this
     * same field.
     */
    public InboxComponent getInboxComponent(){
        if(inboxComponent == null){
            inboxComponent = DaggerInboxComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return inboxComponent;
    }

    /**
     * Clears the inbox component, so the next injectInbox call builds a new one on the current
     * root.
     */
    public void resetNotificationsComponent(){
        inboxComponent = null;
    }

    /**
     * Injects the inbox fragment, building the component on first use.
     */
    public void injectInbox(FragmentInbox fragmentInbox) {
        getInboxComponent().inject(fragmentInbox);
    }

    /**
     * Private: the four connections screens below reach it only through their inject methods, and
     * all four share the one cached instance.
     */
    private ConnectionsComponent getConnectionsComponent() {
        if(connectionsComponent == null){
            connectionsComponent = DaggerConnectionsComponent.builder().appComponent(getAppComponent()).build();
        }
        return connectionsComponent;
    }

    /**
     * Each of the four connections inject overloads uses the same component, so state it holds is
     * shared across these screens until signOut.
     */
    public void inject(FragmentConnectionsV2 fragmentConnections2) {
        getConnectionsComponent().inject(fragmentConnections2);
    }

    public void inject(FragmentFriendRequests fragmentFriendRequests) {
        getConnectionsComponent().inject(fragmentFriendRequests);
    }

    public void inject(FragmentConnectionsSearch fragmentConnectionsSearch) {
        getConnectionsComponent().inject(fragmentConnectionsSearch);
    }

    public void inject(FragmentConnectionsTopLevel fragmentConnectionsTopLevel) {
        getConnectionsComponent().inject(fragmentConnectionsTopLevel);
    }

    /**
     * The move name dialog and the manage move names screen are injected from one shared
     * component.
     */
    public void inject(DialogFragmentSelectMoveName dialogFragmentSelectMoveName) {
        getMoveNamesComponent().inject(dialogFragmentSelectMoveName);
    }

    public void inject(FragmentManageMoveNames fragmentManageMoveNames) {
        getMoveNamesComponent().inject(fragmentManageMoveNames);
    }

    /**
     * Public getter for the move names component; lazily built on the root and cleared only by
     * signOut.
     */
    public MoveNamesComponent getMoveNamesComponent(){
        if(moveNamesComponent == null){
            moveNamesComponent = DaggerMoveNamesComponent.builder().appComponent(getAppComponent()).build();
        }
        return moveNamesComponent;
    }

    /**
     * One cached component serves every challenge screen handled by injectChallenges below.
     */
    public Challenges2Component getChallenges2Component(){
        if(challenges2Component == null){
            challenges2Component = DaggerChallenges2Component.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return challenges2Component;
    }

    /**
     * Dispatches by runtime type because callers pass a NavigationFragmentBase; the first matching
     * instanceof branch wins. A fragment of any other type, or null, matches no branch and is left
     * uninjected with no error.
     */
    public void injectChallenges(NavigationFragmentBase fragment){
        // Each branch casts so that Java picks the inject overload for the concrete class; without
        // the cast the call would not compile against the component's typed methods.
        if(fragment instanceof FragmentCurrentChallenges2) {
            getChallenges2Component().inject(((FragmentCurrentChallenges2) fragment));
        }else if(fragment instanceof FragmentCurrentChallenges) {
            getChallenges2Component().inject(((FragmentCurrentChallenges) fragment));
        }else  if(fragment instanceof FragmentCreateNewChallengeSelectType) {
            getChallenges2Component().inject(((FragmentCreateNewChallengeSelectType) fragment));
        }else if (fragment instanceof FragmentCreateChallenge) {
            getChallenges2Component().inject(((FragmentCreateChallenge) fragment));
        }else if (fragment instanceof FragmentCreateChallengeAddTeams2) {
            getChallenges2Component().inject(((FragmentCreateChallengeAddTeams2) fragment));
        }else if (fragment instanceof FragmentIndividualLeaderboard) {
            getChallenges2Component().inject(((FragmentIndividualLeaderboard) fragment));
        }else if (fragment instanceof FragmentTeamLeaderboard) {
            getChallenges2Component().inject(((FragmentTeamLeaderboard) fragment));
        }else if (fragment instanceof FragmentEditChallengeSelectMembersIndividual) {
            getChallenges2Component().inject(((FragmentEditChallengeSelectMembersIndividual) fragment));
        }else if (fragment instanceof FragmentEditChallengeSelectMembersTeam2) {
            getChallenges2Component().inject(((FragmentEditChallengeSelectMembersTeam2) fragment));
        }else if (fragment instanceof FragmentCreateChallengeSelectMembersIndividual2) {
            getChallenges2Component().inject(((FragmentCreateChallengeSelectMembersIndividual2) fragment));
        }else if (fragment instanceof FragmentCreateChallengeSelectMembersTeam2) {
            getChallenges2Component().inject(((FragmentCreateChallengeSelectMembersTeam2) fragment));
        }else if (fragment instanceof FragmentEditChallengeTeams) {
            getChallenges2Component().inject(((FragmentEditChallengeTeams) fragment));
        }else if (fragment instanceof FragmentCreateGoal) {
            getChallenges2Component().inject(((FragmentCreateGoal) fragment));
        }else if(fragment instanceof FragmentHistoricChallenges){
            getChallenges2Component().inject(((FragmentHistoricChallenges) fragment));
        }else if(fragment instanceof FragmentHistoricChallengeLeaderboard){
            getChallenges2Component().inject(((FragmentHistoricChallengeLeaderboard) fragment));
        }else if(fragment instanceof FragmentChallengeInvitations){
            getChallenges2Component().inject(((FragmentChallengeInvitations) fragment));
        }
    }

    /**
     * Private; the support screens, including the account deletion screen, share this one
     * component.
     */
    private SupportComponent getSupportComponent(){
        if(supportComponent == null){
            supportComponent = DaggerSupportComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return supportComponent;
    }

    /**
     * The three support inject overloads all go through this lazily built component.
     */
    public void inject(FragmentSupportLoggedIn fragmentSupportLoggedIn) {
        getSupportComponent().inject(fragmentSupportLoggedIn);
    }

    /**
     * Uses the fully qualified class name in the parameter; it is injected from the same support
     * component as the other support screens.
     */
    public void inject(com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccount fragmentDeleteAccount) {
        getSupportComponent().inject(fragmentDeleteAccount);
    }

    public void inject(FragmentAdaChat fragmentAdaChat) {
        getSupportComponent().inject(fragmentAdaChat);
    }

    /**
     * Cached main feed component; resetMainFeedComponent clears it without touching the root.
     */
    public MainFeedComponent getMainFeedComponent(){
        if(mainFeedComponent == null){
            mainFeedComponent = DaggerMainFeedComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return mainFeedComponent;
    }

    /**
     * After this, the next injectMainFeed call builds a new feed component on the current root.
     */
    public void resetMainFeedComponent(){
        mainFeedComponent = null;
    }

    /**
     * Injects the feed fragment from the cached component, creating it on first use.
     */
    public void injectMainFeed(FragmentMainFeed fragmentMainFeed) {
        getMainFeedComponent().inject(fragmentMainFeed);
    }

    /**
     * Shared by the three chat screens below, so chat groups, chat creation and chat comments see
     * the same component until signOut.
     */
    public MZChatComponent getMzChatComponent(){
        if(mzChatComponent == null){
            mzChatComponent = DaggerMZChatComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return mzChatComponent;
    }

    /**
     * Injects the biometrics summary from the first biometrics component; the newer biometrics
     * screens use BiometricsComponent2 instead.
     */
    public void inject(FragmentBiometricsSummary fragmentBiometricsSummary){
        getBiometricsComponent().inject(fragmentBiometricsSummary);
    }

    /**
     * Lazily built on the root; it is separate from getBiometricsComponent2, so the two never
     * share an instance.
     */
    public BiometricsComponent getBiometricsComponent(){
        if(biometricsComponent == null){
            biometricsComponent = DaggerBiometricsComponent.builder().appComponent(getAppComponent()).build();
        }
        return biometricsComponent;
    }

    /**
     * Cached Google Fit settings component on the root; cleared only by signOut.
     */
    public GoogleFitSettingsComponent getGoogleFitSettingsComponent(){
        if(this.googleFitSettingsComponent == null){
            this.googleFitSettingsComponent = DaggerGoogleFitSettingsComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return this.googleFitSettingsComponent;
    }

    /**
     * Cached photo picker component on the root; cleared only by signOut.
     */
    public PhotoPickerComponent getPhotoPickerComponent(){
        if(photoPickerComponent == null){
            photoPickerComponent = DaggerPhotoPickerComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return photoPickerComponent;
    }

    /**
     * Cached sharing panel component on the root; cleared only by signOut.
     */
    public SharingPanelComponent getSharingPanelComponent(){
        if(sharingPanelComponent == null){
            sharingPanelComponent = DaggerSharingPanelComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return sharingPanelComponent;
    }

    /**
     * Same runtime-type dispatch as injectChallenges: only the three tag screens listed are
     * injected, and any other fragment, or null, passes through unchanged.
     */
    public void injectTags(NavigationFragmentBase fragmentBase){
        if(fragmentBase instanceof FragmentTagsList){
            getTagsComponent().inject(((FragmentTagsList) fragmentBase));
        }else if(fragmentBase instanceof FragmentEditTag){
            getTagsComponent().inject(((FragmentEditTag) fragmentBase));
        }else if(fragmentBase instanceof FragmentCreateTag){
            getTagsComponent().inject(((FragmentCreateTag) fragmentBase));
        }
    }

    /**
     * Private, reached only through injectTags; built on the root on first use.
     */
    private TagsComponent getTagsComponent(){
        if(tagsComponent == null){
            tagsComponent = DaggerTagsComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return tagsComponent;
    }

    /**
     * Uses the second move summary component, not getMoveSummaryComponent.
     */
    public void injectMoveSummary(FragmentMoveSummary2 fragmentMoveSummary2){
        getMoveSummaryComponent2().inject(fragmentMoveSummary2);
    }

    /**
     * Private lazily built component used only by injectMoveSummary.
     */
    private MoveSummaryComponent2 getMoveSummaryComponent2(){
        if(moveSummaryComponent2 == null){
            moveSummaryComponent2 = DaggerMoveSummaryComponent2.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return moveSummaryComponent2;
    }

    /**
     * The chat inject overloads delegate to getMzChatComponent, so they share its cached instance.
     */
    public void inject(FragmentChatComments2 fragmentChatComments2) {
        getMzChatComponent().inject(fragmentChatComments2);
    }

    public void inject(FragmentCurrentChatGroups fragmentCurrentChatGroups) {
        getMzChatComponent().inject(fragmentCurrentChatGroups);
    }

    public void inject(FragmentCreateChat fragmentCreateChat) {
        getMzChatComponent().inject(fragmentCreateChat);
    }

    /**
     * Booking search results are injected from the booking component, so the first call can build
     * the integration and landing page components as well.
     */
    public void inject(FragmentBookingSearchResults fragmentBookingSearchResults) {
        getBookingComponent().inject(fragmentBookingSearchResults);
    }

    /**
     * The join liveboard screen and OpenService share one liveboard component, so a service and a
     * screen get dependencies from the same instance.
     */
    public void inject(FragmentJoinLiveboard fragmentJoinLiveboard) {
        getLiveBoardComponent().inject(fragmentJoinLiveboard);
    }

    /**
     * A service, not a fragment, is injected here; it relies on the same lazily built component as
     * FragmentJoinLiveboard.
     */
    public void inject(OpenService openService) {
        getLiveBoardComponent().inject(openService);
    }

    /**
     * Cached liveboard component on the root; cleared only by signOut.
     */
    public LiveBoardComponent getLiveBoardComponent(){
        if(liveBoardComponent == null){
            liveBoardComponent = DaggerLiveBoardComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return liveBoardComponent;
    }

    /**
     * Cached sample upload component on the root; it is cleared only by signOut.
     */
    public SampleUploadComponent getSampleUploadComponent() {
        if(this.sampleUploadComponent == null){
            this.sampleUploadComponent = DaggerSampleUploadComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return this.sampleUploadComponent;
    }

    /**
     * LiveFeedUploadRunner is injected from the sample upload component, building it on first use.
     */
    public void inject(LiveFeedUploadRunner liveFeedUploadRunner) {
        getSampleUploadComponent().inject(liveFeedUploadRunner);
    }

    /**
     * Clears the shared calendar component, so all three calendar screens get a new one on their
     * next injection.
     */
    public void resetCalendar() {
        this.calendar2Component = null;
    }

    /**
     * Private login component shared by the standard and deep-link login screens.
     */
    private LoginComponent getLoginComponent(){
        if(loginComponent == null){
            loginComponent = DaggerLoginComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return loginComponent;
    }

    /**
     * Both login inject overloads go through the same lazily built component.
     */
    public void inject(FragmentLogin fragmentLogin) {
        getLoginComponent().inject(fragmentLogin);
    }

    public void inject(FragmentLoginDeepLink fragmentLoginDeepLink) {
        getLoginComponent().inject(fragmentLoginDeepLink);
    }

    /**
     * Private component shared by the registration activity and every registration fragment below.
     */
    private RegistrationComponent getRegistrationComponent(){
        if(registrationComponent == null){
            registrationComponent = DaggerRegistrationComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return registrationComponent;
    }

    /**
     * The activity and its fragments share one registration component, so state it holds persists
     * across the registration steps until signOut.
     */
    public void inject(RegistrationActivity registrationActivity) {
        getRegistrationComponent().inject(registrationActivity);
    }

    /**
     * The injectRegistration overloads differ only by fragment type; each uses the same cached
     * registration component.
     */
    public void injectRegistration(FragmentYourMyzoneDevice fragmentYourMyzoneDevice) {
        getRegistrationComponent().inject(fragmentYourMyzoneDevice);
    }

    public void injectRegistration(FragmentClubSearch fragmentClubSearch) {
        getRegistrationComponent().inject(fragmentClubSearch);
    }

    public void injectRegistration(FragmentClubSearchResults fragmentClubSearchResults) {
        getRegistrationComponent().inject(fragmentClubSearchResults);
    }

    public void injectRegistration(FragmentCompleteProfile fragmentCompleteProfile) {
        getRegistrationComponent().inject(fragmentCompleteProfile);
    }

    public void injectRegistration(FragmentCreateAccount fragmentCreateAccount) {
        getRegistrationComponent().inject(fragmentCreateAccount);
    }

    public void injectRegistration(FragmentCreateAccountSimplified fragmentCreateAccountSimplified) {
        getRegistrationComponent().inject(fragmentCreateAccountSimplified);
    }

    public void injectRegistration(FragmentLocationSelection fragmentLocationSelection) {
        getRegistrationComponent().inject(fragmentLocationSelection);
    }

    public void injectRegistration(FragmentProductConnected fragmentProductConnected) {
        getRegistrationComponent().inject(fragmentProductConnected);
    }

    public void injectRegistration(FragmentSerialNumber fragmentSerialNumber) {
        getRegistrationComponent().inject(fragmentSerialNumber);
    }

    public void injectRegistration(FragmentSerialNumberPurchase fragmentSerialNumberPurchase) {
        getRegistrationComponent().inject(fragmentSerialNumberPurchase);
    }

    /**
     * Private component used only for the loader activity; built on the root at first use.
     */
    private LoaderComponent getLoaderComponent(){
        if(loaderComponent == null){
            loaderComponent = DaggerLoaderComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return loaderComponent;
    }

    /**
     * Injects the loader activity, creating the root and loader components if they are absent.
     */
    public void inject(LoaderActivity loaderActivity) {
        getLoaderComponent().inject(loaderActivity);
    }

    /**
     * Private component used only by the menu fragment.
     */
    private MenuComponent getMenuComponent(){
        if(menuComponent == null){
            menuComponent = DaggerMenuComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return menuComponent;
    }

    public void inject(FragmentMenu fragmentMenu) {
        getMenuComponent().inject(fragmentMenu);
    }

    /**
     * Private component used only by the activities fragment.
     */
    private ActivitiesComponent getActivitiesComponent(){
        if(activitiesComponent == null){
            activitiesComponent = DaggerActivitiesComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return activitiesComponent;
    }

    public void inject(FragmentActivities fragmentActivities) {
        getActivitiesComponent().inject(fragmentActivities);
    }

    /**
     * Private component shared by all eight device screens below, from both the older devices
     * package and the newer devices_2 package.
     */
    private DevicesComponent getDevicesComponent(){
        if(devicesComponent == null){
            devicesComponent = DaggerDevicesComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return devicesComponent;
    }

    /**
     * Every device inject overload delegates here, so all device screens see one component until
     * signOut.
     */
    public void inject(FragmentAddAndroidWear fragmentAddAndroidWear) {
        getDevicesComponent().inject(fragmentAddAndroidWear);
    }

    public void inject(FragmentAddMyzoneDevice fragmentAddMyzoneDevice) {
        getDevicesComponent().inject(fragmentAddMyzoneDevice);
    }

    public void inject(FragmentDeviceInfo fragmentDeviceInfo) {
        getDevicesComponent().inject(fragmentDeviceInfo);
    }

    public void inject(FragmentDevicesLandingPage fragmentDevicesLandingPage) {
        getDevicesComponent().inject(fragmentDevicesLandingPage);
    }

    public void inject(FragmentDevicesOverview fragmentDevicesOverview) {
        getDevicesComponent().inject(fragmentDevicesOverview);
    }

    public void inject(FragmentMyzoneDeviceInfo fragmentMyzoneDeviceInfo) {
        getDevicesComponent().inject(fragmentMyzoneDeviceInfo);
    }

    public void inject(FragmentRegisteredDevices fragmentRegisteredDevices) {
        getDevicesComponent().inject(fragmentRegisteredDevices);
    }

    public void inject(FragmentSetUpYourMyzoneDevice fragmentSetUpYourMyzoneDevice) {
        getDevicesComponent().inject(fragmentSetUpYourMyzoneDevice);
    }

    /**
     * Private component shared by the add membership card and current membership card screens.
     */
    private MembershipCardComponent getMembershipCardComponent(){
        if(membershipCardComponent == null){
            membershipCardComponent = DaggerMembershipCardComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return membershipCardComponent;
    }

    public void inject(FragmentAddMembershipCard fragmentAddMembershipCard) {
        getMembershipCardComponent().inject(fragmentAddMembershipCard);
    }

    public void inject(FragmentMembershipCard fragmentMembershipCard) {
        getMembershipCardComponent().inject(fragmentMembershipCard);
    }

    /**
     * Private global search component used by add-new-connections and global search; resetSearch
     * clears it together with the moves search component.
     */
    private GlobalSearchComponent getGlobalSearchComponent(){
        if(globalSearchComponent == null){
            globalSearchComponent = DaggerGlobalSearchComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return globalSearchComponent;
    }

    public void inject(FragmentAddNewConnections fragmentAddNewConnections) {
        getGlobalSearchComponent().inject(fragmentAddNewConnections);
    }

    public void inject(FragmentGlobalSearch fragmentGlobalSearch) {
        getGlobalSearchComponent().inject(fragmentGlobalSearch);
    }

    /**
     * Built on the root and used only as the parent for the two beep test components; being
     * private, it can be cleared only by signOut.
     */
    private BeepTestCacheComponent getBeepTestCacheComponent(){
        if(beepTestCacheComponent == null){
            beepTestCacheComponent = DaggerBeepTestCacheComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return beepTestCacheComponent;
    }

    /**
     * Built from the shared beep test cache component rather than the root.
     */
    private BeepTestMainComponent getBeepTestMainComponent(){
        if(beepTestMainComponent == null){
            beepTestMainComponent = DaggerBeepTestMainComponent.builder()
                    .beepTestCacheComponent(getBeepTestCacheComponent())
                    .build();
        }
        return beepTestMainComponent;
    }

    /**
     * Injects the beep test screen; on a cold cache this builds the root, the cache component and
     * this component in that order.
     */
    public void inject(FragmentBeepTest fragmentBeepTest) {
        getBeepTestMainComponent().inject(fragmentBeepTest);
    }

    /**
     * Built from the same cache component as the main beep test component, so the two screens
     * share whatever that component provides.
     */
    private BeepTestResultsComponent getBeepTestResultsComponent(){
        if(beepTestResultsComponent == null){
            beepTestResultsComponent = DaggerBeepTestResultsComponent.builder()
                    .beepTestCacheComponent(getBeepTestCacheComponent())
                    .build();
        }
        return beepTestResultsComponent;
    }

    /**
     * Injects the results screen from its cached component, building it on first use.
     */
    public void inject(FragmentBeepTestResults fragmentBeepTestResults) {
        getBeepTestResultsComponent().inject(fragmentBeepTestResults);
    }

    /**
     * Example: after this, the next results injection builds a new results component, but it
     * reuses the existing cache component, so data held there survives the reset.
     */
    public void resetBeepTestResults(){
        beepTestResultsComponent = null;
    }

    /**
     * Private component shared by the biometrics list, detail, edit and beep test detail screens
     * below.
     */
    private BiometricsComponent2 getBiometricsComponent2(){
        if(biometricsComponent2 == null){
            biometricsComponent2 = DaggerBiometricsComponent2.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return biometricsComponent2;
    }

    /**
     * All seven biometrics inject overloads use this one cached component.
     */
    public void inject(FragmentBiometrics fragmentBiometrics) {
        getBiometricsComponent2().inject(fragmentBiometrics);
    }

    public void inject(FragmentBiometricDetailBmi fragmentBiometricDetailBmi) {
        getBiometricsComponent2().inject(fragmentBiometricDetailBmi);
    }

    public void inject(FragmentBiometricDetailMain fragmentBiometricDetailMain) {
        getBiometricsComponent2().inject(fragmentBiometricDetailMain);
    }

    public void inject(FragmentDetailBeepTest fragmentDetailBeepTest) {
        getBiometricsComponent2().inject(fragmentDetailBeepTest);
    }

    public void inject(FragmentDetailFitnessTest fragmentDetailFitnessTest) {
        getBiometricsComponent2().inject(fragmentDetailFitnessTest);
    }

    public void inject(FragmentBiometricEdit fragmentBiometricEdit) {
        getBiometricsComponent2().inject(fragmentBiometricEdit);
    }

    public void inject(FragmentBeepTestEdit fragmentBeepTestEdit) {
        getBiometricsComponent2().inject(fragmentBeepTestEdit);
    }

    /**
     * Private component used only by the connections and groups screen.
     */
    private ConnectionsAndGroupsComponent getConnectionsAndGroupsComponent(){
        if(connectionsAndGroupsComponent == null){
            connectionsAndGroupsComponent = DaggerConnectionsAndGroupsComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return connectionsAndGroupsComponent;
    }

    public void inject(FragmentConnectionsAndGroups fragmentConnectionsAndGroups) {
        getConnectionsAndGroupsComponent().inject(fragmentConnectionsAndGroups);
    }

    /**
     * Clears the connections and groups component; the next injection builds a new one on the
     * current root.
     */
    public void resetConnectionsAndGroups(){
        connectionsAndGroupsComponent = null;
    }

    /**
     * Private component shared by the phone and wear diagnostic screens.
     */
    private DiagnosticsComponent getDiagnosticsComponent(){
        if(diagnosticsComponent == null){
            diagnosticsComponent = DaggerDiagnosticsComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return diagnosticsComponent;
    }

    public void inject(FragmentDiagnosticsPhone fragmentDiagnosticsPhone) {
        getDiagnosticsComponent().inject(fragmentDiagnosticsPhone);
    }

    public void inject(FragmentDiagnosticsWear fragmentDiagnosticsWear) {
        getDiagnosticsComponent().inject(fragmentDiagnosticsWear);
    }

    /**
     * Private component shared by the exclusion area screen and LocationService.
     */
    private ExclusionAreaComponent getExclusionAreaComponent(){
        if(exclusionAreaComponent == null){
            exclusionAreaComponent = DaggerExclusionAreaComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return exclusionAreaComponent;
    }

    public void inject(FragmentExclusionArea fragmentExclusionArea) {
        getExclusionAreaComponent().inject(fragmentExclusionArea);
    }

    /**
     * LocationService is injected from the same component as FragmentExclusionArea, so both see
     * one instance.
     */
    public void inject(LocationService locationService) {
        getExclusionAreaComponent().inject(locationService);
    }

    /**
     * Private component shared by the global search filters and all the tag filter screens below.
     */
    private FiltersComponent getFiltersComponent(){
        if(filtersComponent == null){
            filtersComponent = DaggerFiltersComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return filtersComponent;
    }

    public void inject(FragmentFiltersGlobalSearch fragmentFiltersGlobalSearch) {
        getFiltersComponent().inject(fragmentFiltersGlobalSearch);
    }

    public void inject(FragmentFilterAddConnectionsCreate fragmentFilterAddConnectionsCreate) {
        getFiltersComponent().inject(fragmentFilterAddConnectionsCreate);
    }

    public void inject(FragmentFilterAddConnectionsEdit fragmentFilterAddConnectionsEdit) {
        getFiltersComponent().inject(fragmentFilterAddConnectionsEdit);
    }

    public void inject(FragmentFilterCreate fragmentFilterCreate) {
        getFiltersComponent().inject(fragmentFilterCreate);
    }

    public void inject(FragmentFilterEdit fragmentFilterEdit) {
        getFiltersComponent().inject(fragmentFilterEdit);
    }

    public void inject(FragmentFilterView fragmentFilterView) {
        getFiltersComponent().inject(fragmentFilterView);
    }

    public void inject(FragmentFilters fragmentFilters) {
        getFiltersComponent().inject(fragmentFilters);
    }

    /**
     * Clears the filters component for all seven filter screens at once.
     */
    public void resetFilters(){
        filtersComponent = null;
    }

    /**
     * Private component shared by the my stats and status screens.
     */
    private MyStatsComponent getMyStatsComponent(){
        if(myStatsComponent == null){
            myStatsComponent = DaggerMyStatsComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return myStatsComponent;
    }

    public void inject(FragmentMyStats2 fragmentMyStats2) {
        getMyStatsComponent().inject(fragmentMyStats2);
    }

    public void inject(FragmentStatus fragmentStatus) {
        getMyStatsComponent().inject(fragmentStatus);
    }

    /**
     * Private component shared by the on-demand class list, detail, favourites and workout
     * screens.
     */
    private BookingOnDemandComponent getBookingOnDemandComponent(){
        if(bookingOnDemandComponent == null){
            bookingOnDemandComponent = DaggerBookingOnDemandComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return bookingOnDemandComponent;
    }

    public void inject(FragmentOnDemandClasses fragmentOnDemandClasses) {
        getBookingOnDemandComponent().inject(fragmentOnDemandClasses);
    }

    public void inject(FragmentOnDemandClassDetail fragmentOnDemandClassDetail) {
        getBookingOnDemandComponent().inject(fragmentOnDemandClassDetail);
    }

    public void inject(FragmentOnDemandFavorites fragmentOnDemandFavorites) {
        getBookingOnDemandComponent().inject(fragmentOnDemandFavorites);
    }

    public void inject(FragmentOnDemandWorkout fragmentOnDemandWorkout) {
        getBookingOnDemandComponent().inject(fragmentOnDemandWorkout);
    }

    /**
     * Clears only the on-demand classes component; the categories component is held separately and
     * keeps its instance.
     */
    public void resetOnDemandClasses(){
        bookingOnDemandComponent = null;
    }

    /**
     * Separate from the on-demand classes component, so resetOnDemandClasses does not clear it.
     */
    private BookingOnDemandCategoriesComponent getBookingOnDemandCategoriesComponent(){
        if(bookingOnDemandCategoriesComponent == null){
            bookingOnDemandCategoriesComponent = DaggerBookingOnDemandCategoriesComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return bookingOnDemandCategoriesComponent;
    }

    public void inject(FragmentOnDemandCategories fragmentOnDemandCategories) {
        getBookingOnDemandCategoriesComponent().inject(fragmentOnDemandCategories);
    }

    /**
     * Private component for the moves search screens; cleared by resetSearch.
     */
    private SearchComponent getSearchComponent(){
        if(searchComponent == null){
            searchComponent = DaggerSearchComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return searchComponent;
    }

    public void inject(FragmentSearch fragmentSearch) {
        getSearchComponent().inject(fragmentSearch);
    }

    /**
     * Unlike the other search overloads, this one calls injectSearchResults on the component.
     */
    public void inject(FragmentSearchResultsMoves fragmentSearchResultsMoves) {
        getSearchComponent().injectSearchResults(fragmentSearchResultsMoves);
    }

    public void inject(FragmentSearchResultsMovesUser fragment) {
        getSearchComponent().inject(fragment);
    }

    public void inject(FragmentSearchResultsMovesMultipleUsers fragment) {
        getSearchComponent().inject(fragment);
    }

    public void inject(FragmentSearchResultsMovesFilter fragment) {
        getSearchComponent().inject(fragment);
    }

    /**
     * Clears both search components together, so global search and moves search are rebuilt on
     * their next injections.
     */
    public void resetSearch(){
        globalSearchComponent = null;
        searchComponent = null;
    }

    /**
     * Private component used only by the testing configuration screen.
     */
    private TestingConfigComponent getTestingConfigComponent(){
        if(testingConfigComponent == null){
            testingConfigComponent = DaggerTestingConfigComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return testingConfigComponent;
    }

    public void inject(FragmentTestingConfig fragmentTestingConfig) {
        getTestingConfigComponent().inject(fragmentTestingConfig);
    }

    /**
     * Private component shared by the main settings, moves settings and sounds settings screens.
     */
    private Settings3Component getSettings3Component(){
        if(settings3Component == null){
            settings3Component = DaggerSettings3Component.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return settings3Component;
    }

    /**
     * The three injectSettings overloads share one cached component, built on the root.
     */
    public void injectSettings(FragmentSettings3 fragmentSettings3) {
        getSettings3Component().inject(fragmentSettings3);
    }

    public void injectSettings(FragmentSettingsMoves fragmentSettingsMoves) {
        getSettings3Component().inject(fragmentSettingsMoves);
    }

    public void injectSettings(FragmentSettingsSounds fragmentSettingsSounds) {
        getSettings3Component().inject(fragmentSettingsSounds);
    }

    /**
     * Private component shared by the two subscription screens below.
     */
    private MZRemotePlusComponent getMZRemotePlusComponent(){
        if(mzRemotePlusComponent == null){
            mzRemotePlusComponent = DaggerMZRemotePlusComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return mzRemotePlusComponent;
    }

    /**
     * Both injectSubscriptionPage overloads use the same lazily built component.
     */
    public void injectSubscriptionPage(FragmentMZOpenPayment fragmentMZOpenPayment) {
        getMZRemotePlusComponent().inject(fragmentMZOpenPayment);
    }

    public void injectSubscriptionPage(FragmentPremiumSubscription fragmentPremiumSubscription) {
        getMZRemotePlusComponent().inject(fragmentPremiumSubscription);
    }

    /**
     * Private component whose only use in this class is injecting the help screen.
     */
    private CacheComponent getCacheComponent(){
        if(cacheComponent == null){
            cacheComponent = DaggerCacheComponent.builder()
                    .appComponent(getAppComponent())
                    .build();
        }
        return cacheComponent;
    }

    /**
     * Injects the help screen, building the cache component on first use.
     */
    public void injectHelp(FragmentHelp fragmentHelp) {
        getCacheComponent().inject(fragmentHelp);
    }

    /**
     * Drops every cached component, including the root, so the next getter call rebuilds the graph
     * from a fresh AppComponent. Objects already injected keep the dependencies they were given,
     * and the static instance is left untouched.
     */
    public void signOut() {
        bookingComponent = null;
        challenges2Component = null;
        // With the root cleared here, a rebuilt child built after sign-out cannot receive the old
        // AppComponent, since its parent chain is recreated from scratch.
        appComponent = null;
        zoneMatchComponent = null;
        wooshkaComponent = null;
        mainActivityComponent = null;
        internetConnectionComponent = null;
        dialogTutorialComponent = null;
        agreementComponent = null;
        scalesComponent = null;
        calendar2Component = null;
        mainFeedComponent = null;
        supportComponent = null;
        mzScanComponent = null;
        scalesQRComponent = null;
        bookingCreditsComponent = null;
        settingsDiagnosticComponent = null;
        settingsMzMotionComponent = null;
        settingsMzMotionManageComponent = null;
        settingsEmailPreferencesComponent = null;
        bookingIntegrationComponent = null;
        myzoneWooshkaBarcodeComponent = null;
        abcWooshkaBarcodeComponent = null;
        fragmentUserProfileComponent = null;
        moveSummaryComponent = null;
        inboxComponent = null;
        bookingLandingPageComponent = null;
        navigationDataComponent = null;
        mzChatComponent = null;
        googleFitSettingsComponent = null;
        photoPickerComponent = null;
        tagsComponent = null;
        moveSummaryComponent2 = null;
        liveBoardComponent = null;
        sharingPanelComponent = null;
        connectionsComponent = null;
        moveNamesComponent = null;
        biometricsComponent =null;
        settingsAppearanceComponent = null;
        profileImageCacheComponent = null;
        sampleUploadComponent = null;
        loginComponent = null;
        registrationComponent = null;
        loaderComponent = null;
        menuComponent = null;
        activitiesComponent = null;
        devicesComponent = null;
        membershipCardComponent = null;
        globalSearchComponent = null;
        beepTestCacheComponent = null;
        beepTestMainComponent = null;
        beepTestResultsComponent = null;
        biometricsComponent2 = null;
        connectionsAndGroupsComponent = null;
        diagnosticsComponent = null;
        exclusionAreaComponent = null;
        filtersComponent = null;
        myStatsComponent = null;
        bookingOnDemandComponent = null;
        bookingOnDemandCategoriesComponent = null;
        searchComponent = null;
        testingConfigComponent = null;
        settings3Component = null;
        mzRemotePlusComponent = null;
        cacheComponent = null;
    }
}
