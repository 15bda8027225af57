/*
 * Runs a settings list screen. setListView builds the ordered rows (headers, plain cells, switches
 * and sliders) and hands them to the list view. It then sets every switch and slider from stored
 * preferences or the SQL store. User actions come back through the adapter callback methods. Row
 * taps are forwarded to the fragment callback. Switch and slider changes are written directly to
 * shared preferences, the SQL store, the broadcast API or Firebase Analytics. The set-up helpers
 * read listView, so it must be assigned before they run, which setListView does first.
 */
package com.melsario.myzoneble.Fragments.fragment_settings_v2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter.SettingItems;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter.SettingsAdapterV2Callback;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter.SettingsAdapterV2Interface;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter.SettingsItemData;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;
import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TlistView must be both a list of SettingsItemData and the settings adapter interface, so one
 * object receives the row list and the check, uncheck and slider calls.
 */
public class FragmentMyProfilePresenter<TlistView extends IListView<SettingsItemData> & SettingsAdapterV2Interface> extends FragmentBasePresenter<FragmentCallback> implements SettingsAdapterV2Callback{

	/**
	 * Stays null until setListView is called; every set-up helper below reads it.
	 */
	TlistView listView;

	/**
	 * Resolved once, when the presenter is constructed, from the application-wide profile image
	 * cache component; only the CLEAR_CACHE row uses it.
	 */
	private IProfileImageCacheViewModel profileImageCacheViewModel = MZApplication.getMZApplication().getProfileImageCacheComponent().useViewModel();

	public FragmentMyProfilePresenter(FragmentCallback callback, IAppApi appApi) {
		super(callback, appApi);
	}

	@Override
	public void onSwitchChanged(SettingItems item, boolean checked) {
		switch (item) {
			case ZONE_MATCH_VOICE:
				onZoneMatchVoiceStateChanged(checked);
				break;
			case TILE_ANIMATIONS:
				onTileAnimationStateChagned(checked);
				break;
			case RATE_MOVES:
				onRateMovesChanged(checked);
				break;
			case RENAME_MOVES:
				onRenameMovesChanged(checked);
				break;
			case ATTACH_TO_MOVES:
				onAttachToMovesChanged(checked);
				break;
			case SOUNDS:
				onSoundsChanged(checked);
				break;
			case GOOGLE_ANALYTICS:
				onGoogleAnalyticsChanged(checked);
				break;
			case HAND_UP_DISPLAY:
				onHandUpDisplayChanged(checked);
			default:
				break;
		}
	}

	/**
	 * Unlike most handlers below this one has no null guard, so it assumes appApi and its
	 * shared-preferences API are present.
	 */
	private void onZoneMatchVoiceStateChanged(boolean checked){
		if (checked) {
			appApi.getSharedPreferencesApi().enableZoneMatchVoice();
		} else {
			appApi.getSharedPreferencesApi().disableZoneMatchVoice();
		}
	}

	@Override
	public void onItemCliced(SettingItems item) {
		switch (item) {
			case MY_PROFILE_CELL:
				callback.openMyProfile();
				break;
			case MY_ZONES:
				callback.openMyZones();
				break;
			case MZ_MOTION:
				callback.openMZMotion();
				break;
			case GOOGLE_FIT:
				callback.openGoogleFitSettings();
				break;
			case EMAIL_PREFERENCES:
				callback.openEmailPreferences();
				break;
			case APPEARANCE:
				callback.openAppearance();
				break;
			case PERMISSIONS:
				callback.openPermissions();
				break;
			case MYZONE_STATUS:
				callback.openMyZoneStatus();
				break;
			case TUTORIALS:
				callback.openTutorials();
				break;
			case SUPPORT:
				callback.openSupport();
				break;
			case BLUETOOTH_DIAGNOSTIC:
				callback.openBluetoothDiagnostic();
				break;
			case PAIR_MZ60:
				callback.openPairMZ60();
				break;
			case UPDATE_FIRMWARE:
				callback.openFirmwareUpdate();
				break;
			case SYNC_ACCUNIQ:
				callback.openScalesAccuniq();
				break;
			case CONSOLE_REMOTE:
				callback.openConsoleRemote();
				break;
			case RAW_PPG_LIST:
				callback.openRawPPGList();
				break;
			case LEGAL_NOTICES:
				callback.openLegalNotices();
				break;
			case PRIVACY_POLICY:
				callback.openPrivacyPolicy();
				break;
			case CLEAR_CACHE:
				// The profile image cache is cleared first, then the callback clears the other
				// caches, and the confirmation is shown only after both calls have returned.
				profileImageCacheViewModel.clearCache();
				callback.clearAllCaches();
				callback.showCacheClearedMessage();
				break;
			case ABOUT:
				callback.showAboutDialog();
				break;
			case SIGN_OUT:
				callback.showSignOutDialog();
				break;
			default:
				break;
		}
	}

	@Override
	public void onSlideerChanged(SettingItems item, int value) {
		if (item == SettingItems.BEEPS_VOLUME) {
			appApi.getSharedPreferencesApi().saveBeepsVolume(value);
		} else if (item == SettingItems.BEEPS_NUMBER) {
			appApi.getSharedPreferencesApi().saveBeepsNumber(value);
		}
	}

	@Override
	public void viewLoaded() {
		// The base presenter's load handling runs before the loading screen is hidden.
		super.viewLoaded();
		callback.hideLoadingScreen();
	}


	private void onGoogleAnalyticsChanged(boolean enabled) {
		// Skips everything if either API is missing; otherwise the stored flag and Firebase's
		// collection switch are changed together so they stay in step.
		if (appApi != null && appApi.getSharedPreferencesApi() != null) {
			appApi.getSharedPreferencesApi().googleAnalytics(enabled);
			FirebaseAnalytics.getInstance(MZApplication.getMZApplication()).setAnalyticsCollectionEnabled(enabled);
		}
	}

	private void onHandUpDisplayChanged(boolean enabled) {
		// All three APIs must be present, or neither the stored flag nor the broadcast is changed;
		// the preference is saved before the mode is broadcast.
		if (appApi != null && appApi.getSharedPreferencesApi() != null && appApi.getBroadcastApi() != null) {
			appApi.getSharedPreferencesApi().setHandUpModeEnabled(enabled);
			appApi.getBroadcastApi().enableHandUpMode(enabled);
		}
	}

	private void onAttachToMovesChanged(boolean checked) {
		// Asserts the dependencies, and the guard below still skips the write if either one is
		// null.
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (appApi != null && appApi.getSharedPreferencesApi() != null) {
            if (checked)
				appApi.getSharedPreferencesApi().enableAttachPhotoPrompt();
			else
				appApi.getSharedPreferencesApi().disableAttachPhotoPrompt();
        }
	}

	private void onRateMovesChanged(boolean checked) {
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (appApi != null && appApi.getSharedPreferencesApi() != null) {
			if (checked)
				appApi.getSharedPreferencesApi().enableRateMovePrompt();
			else
				appApi.getSharedPreferencesApi().disableRateMovePrompt();
		}
	}

	private void onRenameMovesChanged(boolean checked) {
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (appApi != null && appApi.getSharedPreferencesApi() != null) {
			if (checked)
				appApi.getSharedPreferencesApi().enableNameMovePrompt();
			else
				appApi.getSharedPreferencesApi().disableNameMovePrompt();
		}
	}

	/**
	 * The sound setting lives in the SQL store, not in shared preferences like the other switches.
	 */
	private void onSoundsChanged(boolean checked) {
		Assert.match(appApi != null);
		Assert.match(appApi.getSqlApi() != null);
		if (appApi != null && appApi.getSqlApi() != null) {
			if (checked)
				appApi.getSqlApi().enableSounds();
			else
				appApi.getSqlApi().disableSounds();
		}
	}

	private void onTileAnimationStateChagned(boolean checked) {
		if (checked) {
			appApi.getSharedPreferencesApi().enableTileAnimations();
		} else {
			appApi.getSharedPreferencesApi().disableTileAnimations();
		}
	}

	/**
	 * Copies the stored beep count into the list view's slider; the whole step is skipped if any
	 * dependency is null.
	 */
	private void setBeebsNumberSlider() {
		Assert.match(listView != null);
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (listView != null && appApi != null && appApi.getSharedPreferencesApi() != null) {
			int numberOfBeeps = appApi.getSharedPreferencesApi().getNumberOfBeeps();
			listView.setNoOfBeeps(numberOfBeeps);
		}
	}

	/**
	 * Copies the stored beep volume into the list view's slider, with the same null guard as the
	 * beep count.
	 */
	private void setBeebsVolumeSlider() {
		Assert.match(listView != null);
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (listView != null && appApi != null && appApi.getSharedPreferencesApi() != null) {
			int beepsVolume = appApi.getSharedPreferencesApi().getBeepsVolume();
			listView.setBeepsVolume(beepsVolume);
		}
	}

	/**
	 * Sets the attach-photo switch to match the stored prompt flag.
	 */
	private void setUpAttachPhotoPromptButton() {
        Assert.match(listView != null);
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (listView != null && appApi != null && appApi.getSharedPreferencesApi() != null) {
			if (appApi.getSharedPreferencesApi().getAttachPhotoPromptStatus())
				listView.checkAttachButton();
			else
				listView.uncheckAttachButton();
        }
	}

	private void setUpRatePromptButton() {
		Assert.match(listView != null);
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (listView != null && appApi != null && appApi.getSharedPreferencesApi() != null) {
			if (appApi.getSharedPreferencesApi().getRateMovePromptStatus())
				listView.checkRateButton();
			else
				listView.uncheckRateButton();
		}
	}

	private void setUpRenamePromptButton() {
		Assert.match(listView != null);
		Assert.match(appApi != null);
		Assert.match(appApi.getSharedPreferencesApi() != null);
		if (listView != null && appApi != null && appApi.getSharedPreferencesApi() != null) {
			if (appApi.getSharedPreferencesApi().getNameMovePromptStatus())
				listView.checkRenameButton();
			else
				listView.uncheckRenameButton();
		}
	}

	/**
	 * No null guard: listView, appApi and its shared-preferences API must all be present when this
	 * runs.
	 */
	private void setGoogleAnalytics() {
		listView.googleAnalytics(appApi.getSharedPreferencesApi().getGoogleAnalytics());
	}

	/**
	 * Reads the sound flag from the SQL store, the same place onSoundsChanged writes it.
	 */
	private void setUpSoundButton() {
		Assert.match(appApi != null);
		Assert.match(appApi.getSqlApi() != null);
		if (appApi != null && appApi.getSqlApi() != null) {
			if (appApi.getSqlApi().getSoundStatus())
				listView.checkSoundButton();
			else
				listView.uncheckSoundButton();
        }
	}

	private void setUpTileAnimationsSwitch() {
		if (appApi.getSharedPreferencesApi().areTileAnimationsOn()) {
			listView.checkTileAnimationSwich();
		} else {
			listView.uncheckTileAnimationSwitch();
		}
	}

	private void setUpZoneMatchVoiceSwitch() {
		if (appApi.getSharedPreferencesApi().isZoneMatchVoiceOn()) {
			listView.checkZoneMatchSwitch();
		} else {
			listView.uncheckZoneMatchSwiche();
		}
	}

	/**
	 * Sent even when the hand-up row was left out of the list, because setListView calls this
	 * unconditionally.
	 */
	private void setUpHandUpDisplaySwitch() {
		listView.handUpDisplay(appApi.getSharedPreferencesApi().isHandUpModeEnabled());
	}

	/**
	 * Builds rows in display order: profile, preferences, help, utility, then information and
	 * sign-out. Optional rows are appended at their place only when their checks pass. Appearance
	 * is inserted last, at a fixed index.
	 */
	private void setUplistView() {
		List<SettingsItemData> settingItems = new ArrayList<>(Arrays.asList(
		new SettingsItemData(SettingItems.MY_PROFILE_HEADER, SettingsItemData.SettingsItemType.HEADER, R.string.my_profile),
		new SettingsItemData(SettingItems.MY_PROFILE_CELL, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.my_profile),
		new SettingsItemData(SettingItems.MY_ZONES, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.my_zones),
		new SettingsItemData(SettingItems.MZ_MOTION, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.mz_motion),
		new SettingsItemData(SettingItems.GOOGLE_FIT, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.google_fit),
		new SettingsItemData(SettingItems.PREFERENCES, SettingsItemData.SettingsItemType.HEADER, R.string.preferences),
		new SettingsItemData(SettingItems.EMAIL_PREFERENCES, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.settings_email)
		));

		// The hand-up row appears only for a matching belt with a connected switch; adding it
		// shifts every later row down by one.
		if (shouldShowHandUpDisplayOption()) {
			settingItems.add(new SettingsItemData(SettingItems.HAND_UP_DISPLAY, SettingsItemData.SettingsItemType.SWITCH, R.string.hand_up_display, R.string.hand_up_display_subtitle, false));
		}

		settingItems.addAll(Arrays.asList(
			new SettingsItemData(SettingItems.SOUNDS, SettingsItemData.SettingsItemType.SWITCH, R.string.sounds, R.string.change_sound_options, false),
			new SettingsItemData(SettingItems.TILE_ANIMATIONS, SettingsItemData.SettingsItemType.SWITCH, R.string.tile_animations, R.string.enable_workout_screen_animations, true),
			new SettingsItemData(SettingItems.ZONE_MATCH_VOICE, SettingsItemData.SettingsItemType.SWITCH, R.string.zone_match_voice_alerts, R.string.enable_voice_alerts_to_indicate, true),
			new SettingsItemData(SettingItems.BEEPS_VOLUME, SettingsItemData.SettingsItemType.SLIDER, R.string.beep_voulme, R.string.the_volume_of_interval_and_zone, 0, 0, 10),
			new SettingsItemData(SettingItems.BEEPS_NUMBER, SettingsItemData.SettingsItemType.SLIDER, R.string.number_of_beeps, R.string.the_number_of_beeps_played, 0, 0,  20),

			new SettingsItemData(SettingItems.RATE_MOVES, SettingsItemData.SettingsItemType.SWITCH, R.string.rate_moves, R.string.automatically_request_rate, false),
			new SettingsItemData(SettingItems.RENAME_MOVES, SettingsItemData.SettingsItemType.SWITCH, R.string.rename_moves, R.string.automatically_prompt, false),
			new SettingsItemData(SettingItems.ATTACH_TO_MOVES, SettingsItemData.SettingsItemType.SWITCH, R.string.attach_to_moves, R.string.automatically_request, false),
			new SettingsItemData(SettingItems.PERMISSIONS, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.permissions),
			new SettingsItemData(SettingItems.GOOGLE_ANALYTICS, SettingsItemData.SettingsItemType.SWITCH, R.string.settings_google_analytics, R.string.settings_google_analytics_description, false),
			new SettingsItemData(SettingItems.HELP_HEADER, SettingsItemData.SettingsItemType.HEADER, R.string.help),
			new SettingsItemData(SettingItems.MYZONE_STATUS, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.myzone_status),
			new SettingsItemData(SettingItems.TUTORIALS, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.tutorials),
			new SettingsItemData(SettingItems.SUPPORT, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.support),
			new SettingsItemData(SettingItems.UTILITY, SettingsItemData.SettingsItemType.HEADER, R.string.utility),
			new SettingsItemData(SettingItems.BLUETOOTH_DIAGNOSTIC, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.bluetooth_diagnostic_tool),
			new SettingsItemData(SettingItems.PAIR_MZ60, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.mz_watch)
		));

		// Present only when the profile's belt id falls in the recognised range, see
		// shouldShowFirmwareUpdateOption.
		if(shouldShowFirmwareUpdateOption()) {
			settingItems.add(new SettingsItemData(SettingItems.UPDATE_FIRMWARE, SettingsItemData.SettingsItemType.DEFAULT_CELL,  R.string.update_firmware));
		}

		settingItems.addAll(Arrays.asList(
			new SettingsItemData(SettingItems.SYNC_ACCUNIQ, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.accuniq),
			new SettingsItemData(SettingItems.CLEAR_CACHE, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.clear_cache),
			new SettingsItemData(SettingItems.CONSOLE_REMOTE, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.console_remote)
		)
		);
		// Whether this row appears is decided by the fragment, not by the presenter.
		if (callback.shouldShowRawPPGList()) {
			settingItems.add(new SettingsItemData(SettingItems.RAW_PPG_LIST, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.raw_ppg_data));
		}
		List<SettingsItemData> informationItems = new ArrayList<>(Arrays.asList(
			new SettingsItemData(SettingItems.INFORMATION, SettingsItemData.SettingsItemType.HEADER, R.string.infomation),
			new SettingsItemData(SettingItems.LEGAL_NOTICES, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.legal_notices),
			new SettingsItemData(SettingItems.PRIVACY_POLICY, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.privacy_policy),
			new SettingsItemData(SettingItems.ABOUT, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.about),
			new SettingsItemData(SettingItems.SIGN_OUT_HEADER, SettingsItemData.SettingsItemType.HEADER, R.string.sign_out),
			new SettingsItemData(SettingItems.SIGN_OUT, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.sign_out)
		));
		settingItems.addAll(informationItems);
		// Index 17 is counted from the start of the list. Without the hand-up row, indices 0–6 are
		// the first seven rows, SOUNDS is 7, Google Analytics is 16 and the help header is 17, so
		// Appearance lands just before the help header. With the hand-up row, everything from
		// SOUNDS moves one place, Google Analytics becomes 17, and Appearance lands between
		// Permissions and Google Analytics.
		settingItems.add(17, new SettingsItemData(SettingItems.APPEARANCE, SettingsItemData.SettingsItemType.DEFAULT_CELL, R.string.appearance_settings));
		// The list is complete here; the set-up helpers called after this then set the real switch
		// and slider states.
		listView.setItems(settingItems);
	}

	/**
	 * True only when both conditions hold: a connected switch is recorded in preferences, and the
	 * profile's belt id parses to a number in 7000000–7999999 or equal to 5000004. For example
	 * "7123456" qualifies and "6999999" does not. A null, non-numeric or out-of-int-range id makes
	 * parseInt throw, which is swallowed and leaves the result false.
	 */
	private boolean shouldShowHandUpDisplayOption() {
		boolean hasConnectedMZSwitch = appApi.getSharedPreferencesApi().hasConnectedMZSwitch();
		// The profile may be absent, in which case the belt test stays false.
		Profile profile = Profile.getInstance().get();
		boolean isMyZoneBeltConnected = false;

		if(profile != null) {
			String beltId = profile.getBelt();
			try {
				int belt = Integer.parseInt(beltId);
				isMyZoneBeltConnected = (belt >= 7000000 && belt < 8000000) || belt == 5000004;
			} catch (Exception e) {}
		}

		return isMyZoneBeltConnected && hasConnectedMZSwitch;
	}

	/**
	 * Applies the same belt-id test as shouldShowHandUpDisplayOption but does not require a
	 * connected switch; a missing profile or an unparseable id yields false.
	 */
	private boolean shouldShowFirmwareUpdateOption() {
		Profile profile = Profile.getInstance().get();
		boolean isMyZoneBeltConnected = false;
		if(profile != null) {
			String beltId = profile.getBelt();
			try {
				int belt = Integer.parseInt(beltId);
				isMyZoneBeltConnected = (belt >= 7000000 && belt < 8000000) || belt == 5000004;
			} catch (Exception e) {}
		}
		return isMyZoneBeltConnected;
	}

	/**
	 * Entry point for the list. The field is assigned first because every helper reads it. The
	 * rows are then built and sent, and each switch and slider is set from storage. Calling this
	 * again rebuilds the list and re-reads every stored value.
	 */
	public void setListView(TlistView listView) {
		this.listView = listView;
		setUplistView();
		setUpSoundButton();
		setUpRenamePromptButton();
		setUpAttachPhotoPromptButton();
		setUpRatePromptButton();
		setUpTileAnimationsSwitch();
		setUpZoneMatchVoiceSwitch();
		setBeebsNumberSlider();
		setBeebsVolumeSlider();
		setGoogleAnalytics();
		setUpHandUpDisplaySwitch();
	}

}
