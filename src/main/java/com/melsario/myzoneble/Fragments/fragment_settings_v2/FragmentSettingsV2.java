/*
 * Drives the settings screen: a RecyclerView list whose taps go to a presenter, which calls back
 * into this fragment to open sub-screens, web pages, dialogs, cache clearing and sign-out.
 * initialize injects the view model, then links the adapter and presenter both ways, so taps flow
 * from adapter to presenter to the callbacks here. Most sub-screens open by navigation action id.
 * A few use generated direction objects that carry a boolean argument. clearAllCaches wipes
 * database tables, per-user databases, image caches, cache files and scan files, and a
 * shared-preference flag; the Glide disk cache and the site configuration reload run on a
 * background thread.
 */
package com.melsario.myzoneble.Fragments.fragment_settings_v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsario.blev2.RawPPGLogger;
import com.melsario.myzoneble.Activities.LoginActivity;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderSettings;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderTypes;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderVersionNumber;
import com.melsario.myzoneble.DialogBuilders.DialogBuildersFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter.SettingsAdapterV2;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.PicassoUtil;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VMFactoryProviders.PostNotificationIdFactoryProvider;
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;

import java.io.File;

import javax.inject.Inject;

/**
 * The generic argument ties the base class's presenter field to FragmentMyProfilePresenter, and
 * FragmentCallback is the set of calls that presenter makes back into this fragment.
 */
public class FragmentSettingsV2 extends NavigationFragmentBaseMVP<FragmentMyProfilePresenter> implements FragmentCallback {

    /**
     * Returns a new instance on every call, typed as the navigation base class.
     */
    public static NavigationFragmentBase getFragment() {
        return new FragmentSettingsV2();
    }

    /**
     * Filled in by the component injection in initialize. It is read inside the background task of
     * clearAllCaches, so that method relies on initialize having run first.
     */
    @Inject
    IWooshkaViewModel wooshkaViewModel;

    @Override
    protected FragmentMyProfilePresenter createPresenter() {
        // The API object gets both the activity and this fragment, and the presenter receives the
        // same fragment as its callback.
        AppApi appApi = new AppApi(getActivity(), this);
        return new FragmentMyProfilePresenter(this, appApi);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderSettings(getActivity());
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_settings_v2;
    }

    @Override
    public int createScreenOrientation() {
        // Locks this screen to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public void clearAllCaches() {

        // The booking database tables are cleared through the current component before the
        // component and its dependants are reset, so the clear acts on the existing database
        // instance.
        MZApplication.getMZApplication().getBookingIntegrationComponent().abcFinancialDatabase().clearAllTables();

        MZApplication.getMZApplication().resetABCFinancialComponentAndDependants();

        AppDatabaseProvider.getDb().getMyBookingDao().deleteAll();

        AppDatabaseProvider.getDb().getBookingCurrentWeekDao().deleteAll();
        AppDatabaseProvider.getDb().getBookingNextWeekDao().deleteAll();

        AppDatabaseProvider.getDb().getBookingSiteConfigurationDao().deleteAll();

        AppDatabaseProvider.getDb().getOfflineCacheDao().deleteAll();

        AppDatabaseProvider.getDb().getMoveChartDao().deleteAll();

        MZApplication.getMZApplication().getLiveBoardComponent().liveBoardDatabase().liveBoardDao().deleteAll();


        // The token is read before the notification and main feed components are reset. When it is
        // null, the per-user inbox and feed tables and the profile-image preference flag are left
        // untouched.
        String userToken = TokenHolder.getInstance().getToken();

        MZApplication.getMZApplication().resetNotificationsComponent();
        MZApplication.getMZApplication().resetMainFeedComponent();


        if (userToken != null) {
            new InboxUniqueUserDatabase().getInboxDatabase(userToken).inboxDao().deleteAll();
            // Each call looks up the main feed database again by token, so it is fetched three
            // times, once per delete.
            new MainFeedUniqueUserDatabase().getMainFeedDatabase(userToken).mainFeedDao().deleteAllMoves();
            new MainFeedUniqueUserDatabase().getMainFeedDatabase(userToken).mainFeedDao().deleteAllFoodShots();
            new MainFeedUniqueUserDatabase().getMainFeedDatabase(userToken).mainFeedDao().deleteAllDateRanges();
        }

        // Glide requires clearDiskCache off the main thread, so it runs in an AsyncTask. The
        // application context is captured first, so the background work does not go through the
        // fragment.
        final Context appContext = getActivity().getApplicationContext();
        new AsyncTask<Object, Object, Object>() {

            @Override
            protected Object doInBackground(Object... params) {
                Glide.get(appContext).clearDiskCache();
                // This runs after the disk cache clear on the same background thread. It uses the
                // injected view model, which must not be null here.
                wooshkaViewModel.reloadSiteConfiguration();
                return null;
            }

        }.execute();

        // Glide requires clearMemory on the main thread. It runs right away, without waiting for
        // the background task.
        Glide.get(getActivity().getApplicationContext()).clearMemory();

        PicassoUtil.clearCache();

        File dir = getActivity().getApplicationContext().getCacheDir();
        // Only top-level entries of the cache directory are deleted, and the boolean result of
        // delete is not checked. File.delete returns false for a non-empty directory rather than
        // throwing, so such directories stay.
        for (File file : dir.listFiles()) {
            try {
                file.delete();
            } catch (Exception e) {
                Log.d("cache", "Failed to delete cache item.");
            }
        }

        // The helper returns null when no cached profile image path exists. That case and a path
        // whose file is gone are both skipped.
        String profileImageCache = ImageUrlProvider.getOwnLargeProfileImageCachePathIfExists();
        if (profileImageCache != null && new File(profileImageCache).exists()) {
            try {
                new File(profileImageCache).delete();
            } catch (Exception e) {
                Log.d("cache", "Failed to delete profile image cache.");
            }
        }

        // The key is the fixed prefix plus the token, for example token "abc" gives
        // "profile_image_cached" followed by "abc". It is reset to false only when a token exists.
        String spCache = "profile_image_cached" + userToken;
        if (userToken != null) {
            SharedPreferencesUtil.putBoolean(getActivity(), spCache, false);
        }

        // Only files directly inside the scan base path are deleted, and a SecurityException on
        // one file does not stop the loop.
        File baseDir = new File(MzScanPathUtil.getBasePath());
        if (baseDir.exists()) {
            File[] files = baseDir.listFiles();
            if (files != null && files.length > 0) {
                for (File f : baseDir.listFiles()) {
                    try {
                        f.delete();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void showCacheClearedMessage() {
        // Shows a toast from the cache_cleared string resource.
        showToast(R.string.cache_cleared);
    }

    private View hiddenButton;
    private int hiddenButtonClicks = 0;

    @Override
    protected void initialize() {
        // The base class runs first because the view field used below is set there.
        super.initialize();

        // Injection happens before the list is built, so the view model is ready when any list tap
        // reaches clearAllCaches.
        MZApplication.getMZApplication().getWooshkaComponent().inject(this);

        RecyclerView settingsList = view.findViewById(R.id.settingsHolder);
        settingsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SettingsAdapterV2 settingsAdapter = new SettingsAdapterV2(getActivity(), presenter);
        settingsList.setAdapter(settingsAdapter);
        // The presenter keeps the adapter as its list view, while the adapter holds the presenter
        // to report taps, closing the loop between them.
        presenter.setListView(settingsAdapter);

    }

    @Override
    public void openGoogleFitSettings() {
        // The plain navigation calls below each follow one fixed action id from this settings
        // destination and pass no arguments.
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsGoogleFit);
    }

    @Override
    public void openMZMotion() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsMZMotion);
    }

    @Override
    public void openConsoleRemote() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsConsoles);
    }

    @Override
    public void openLegalNotices() {
        // Legal notices open inside the app's web view fragment with a title resource, not an
        // external browser.
        openBrowserWithUrl("https://www.fitness-vendor.example/legal", R.string.legal_notices);
    }

    @Override
    public void openMyZoneStatus() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsStatus);
    }

    @Override
    public void openMyZones() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsMyZones);
    }

    @Override
    public void openMyProfile() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsMyProfile);
    }

    @Override
    public void openBluetoothDiagnostic() {
        NavController navController = Navigation.findNavController(view);
        // Uses the generated directions instead of a raw id because this action takes a boolean
        // argument, passed as false here.
        FragmentSettingsV2Directions.ActionFragmentSettingsToFragmentBluetoothDiagnostic actionFragmentSettingsToFragmentBluetoothDiagnostic = FragmentSettingsV2Directions.actionFragmentSettingsToFragmentBluetoothDiagnostic(
                false
        );
        navController.navigate(actionFragmentSettingsToFragmentBluetoothDiagnostic);
    }

    @Override
    public void openPairMZ60() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsMZ60);
    }

    @Override
    public void openScalesAccuniq() {
        NavController navController = Navigation.findNavController(view);
        // The same pattern as the Bluetooth diagnostic, but the boolean argument is true.
        FragmentSettingsV2Directions.ActionFragmentSettingsToFragmentScalesQR actionFragmentSettingsToFragmentScalesQR = FragmentSettingsV2Directions.actionFragmentSettingsToFragmentScalesQR(
                true
        );
        navController.navigate(actionFragmentSettingsToFragmentScalesQR);
    }

    @Override
    public void openPermissions() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsPermissionsList);
    }

    @Override
    public void openPrivacyPolicy() {
        openBrowserWithUrl("https://www.fitness-vendor.example/privacy", R.string.privacy_policy);
    }

    @Override
    public void openSupport() {
        navigate(R.id.action_fragmentSettings_to_fragmentSupport);
    }

    @Override
    public void openTutorials() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsTutorialList);
    }

    @Override
    public void openEmailPreferences() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsEmailPreferences);
    }

    @Override
    public void openAppearance() {
        navigate(R.id.action_fragmentSettings_to_fragmentSettingsAppearance);
    }

    @Override
    public void showAboutDialog() {
        // The dialog is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
            DialogBuilderVersionNumber dialogBuilderVersionNumber = new DialogBuilderVersionNumber(getActivity());
            dialogBuilderVersionNumber.show();
        }
    }

    @Override
    public void showSignOutDialog() {
        // Only the positive button has a listener, which leads to onSignOut. The other two
        // listener slots are null.
        DialogInterface.OnClickListener onPositiveClickListener = (dialog, which) -> onSignOut();
        DialogBuildersFactory.getDialogBuilder(
                DialogBuilderTypes.LOG_OUT,
                getActivity(),
                onPositiveClickListener,
                null,
                null

        ).create().show();
    }

    /**
     * Steps run in order: components are reset, the notification id is posted with the stored
     * device id and true, the stored token is removed, the host activity is told, and then the
     * login screen starts. Nothing happens when the fragment is detached.
     */
    private void onSignOut() {
        if (getActivity() != null) {
            MZApplication.getMZApplication().resetWooshkaComponent();
            MZApplication.getMZApplication().resetABCFinancialComponentAndDependants();
            MZApplication.getMZApplication().resetWooshkaBarcodeComponent();
            new PostNotificationIdFactoryProvider().fetch(this, SharedPreferencesUtil.getString(getActivity(), "device_id"), true);
            SharedPreferencesUtil.remove(getActivity(), "token");
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            ((MainActivity) getActivity()).onSignOutListener();
            getActivity().startActivity(loginIntent);
        }
    }

    /**
     * The bundle keys are what the global web view destination reads. The call does nothing unless
     * the host is MainActivity.
     */
    public void openBrowserWithUrl(String url, int actionBarTitle) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            Bundle data = new Bundle();
            data.putString("web_view_url", url);
            data.putInt("action_bar_title", actionBarTitle);
            navigate(R.id.action_global_fragmentWebView, data);
        }
    }


    @Override
    public void openRawPPGList() {
        navigate(R.id.action_fragmentSettings_to_fragmentRawPPGList);
    }

    @Override
    public boolean shouldShowRawPPGList() {
        // True only when attached and the raw PPG logger reports at least one file for this
        // activity. Otherwise it is false.
        if (getActivity() != null) {
            return !RawPPGLogger.getInstance().allFiles(getActivity()).isEmpty();
        }
        return false;
    }

    @Override
    public void openFirmwareUpdate() {
        // Uses the global action with firmwareUpdateOnly set to true, so the destination is
        // reached in firmware-update mode from any screen.
        MainDirections.ActionGlobalFragmentSettingsMZ60 directions =
                MainDirections.actionGlobalFragmentSettingsMZ60().setFirmwareUpdateOnly(true);

        NavController navController = Navigation.findNavController(view);
        navController.navigate(directions);
    }


}
