/*
 * Declares the requests a settings screen must handle for its presenter: opening each settings
 * destination, showing the about and sign-out dialogs, clearing caches and then confirming it, and
 * answering whether the raw PPG list row should be offered.
 */
package com.melsario.myzoneble.Fragments.fragment_settings_v2;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

interface FragmentCallback extends FragmentPresenterCallback {

	void showAboutDialog();

	void openFirmwareUpdate();

	void openPrivacyPolicy();

	void openLegalNotices();

	void openMyZones();

	void openMZMotion();

	void openGoogleFitSettings();

	void openEmailPreferences();

	void openAppearance();

	void openPermissions();

	void openMyZoneStatus();

	void openTutorials();

	void openSupport();

	void openBluetoothDiagnostic();

	void openConsoleRemote();

	void openMyProfile();

	void openPairMZ60();

	void openScalesAccuniq();

	boolean shouldShowRawPPGList();

	void openRawPPGList();

	void showSignOutDialog();

	void clearAllCaches();

	void showCacheClearedMessage();
}
