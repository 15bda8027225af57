/*
 * Declares the app's persisted preferences as typed accessors: boolean flags with enable/disable
 * or set pairs, int counters, long timestamps, strings, a Date and a barcode format. It also
 * offers generic boolean access and change listeners using the platform's SharedPreferences type.
 * Most values are global, but a few calls take an email, tutorial name or belt string that selects
 * which value is meant.
 */
package com.melsario.myzoneble.AppApiModel;

import android.content.SharedPreferences;

import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat;

import java.util.Date;

public interface ISharedPreferencesApi {

	/**
	 * Only a disabling call is declared for this flag, so through this interface it can be turned
	 * off but not back on.
	 */
	void disableNuPlayer();

	boolean isNuPlayerOff();

	boolean getAttachPhotoPromptStatus();

	void enableAttachPhotoPrompt();

	void disableAttachPhotoPrompt();

	/**
	 * No increment method exists, so a caller counts a view by reading the int, adding one and
	 * writing the sum back.
	 */
	int getTimesSeenFitnessTestUpdateDialog();

	void setTimesSeenFitnessTestUpdateDialog(int timesSeen);

	int getTimesSeenExtendedRestDialog();

	void setTimesSeenExtendedRestDialog(int timesSeen);

	void clearCache();

	void resetPromps();

	boolean getNameMovePromptStatus();

	void enableNameMovePrompt();

	void disableNameMovePrompt();

	boolean getRateMovePromptStatus();

	void enableRateMovePrompt();

	void disableRateMovePrompt();

	boolean hasConnectedMZSwitch();

	void setHasConnectedMZSwitch(boolean hasConnectedMZSwitch);

	/**
	 * Both calls take the email, so this flag is looked up per email.
	 */
	boolean hasClearedAllNotifications(String email);

	void setHasClearedAllNotifications(String email, boolean hasClearedAllNotifications);

	int getLatestMZChatRequest();

	void saveLatestMZChatRequest(int latestMZChatRequest);

	boolean areTileAnimationsOn();

	boolean areConnectionsGrid();

	void setConnectionsToGrid();

	void setConnectionsToList();

	void enableTileAnimations();

	void disableTileAnimations();

	boolean hasSeenMZRemoteLinks();

	void setHasSeenMZRemoteLinks(boolean hasSeenMZRemoteLinks);

	long getGoogleFitLastUpdatedMetrics();

	void setGoogleFitLastUpdatedMetrics(long lastUpdated);

    long getGoogleFitLastUpdatedWorkouts();

    void setGoogleFitLastUpdatedWorkouts(long lastUpdated);

	boolean getGoogleAnalytics();

	void googleAnalytics(boolean enableGoogleAnalytics);

	boolean isHandUpModeEnabled();

	void setHandUpModeEnabled(boolean handUpModeEnabled);

	boolean isNightModeMatchSystemByDefault();

	boolean getAutomaticUploads();

	boolean getUseMzMotion();

	void setMzMotionAutomaticUploads(boolean uploadImmediately);

	void setUseMzMotion(boolean useMzMotion);

	/**
	 * needToShowTutorialDialog and getLatestTutorialDialogSeen take the tutorial name, while
	 * setLatestTutorialDialogSeen takes only a name and no number, so the implementation chooses
	 * the stored int.
	 */
	boolean needToShowTutorialDialog(String tutorial);

	void setNightModeMatchSystem(boolean matchSystem);

	int getLatestTutorialDialogSeen(String tutorial);

	void setLatestTutorialDialogSeen(String tutorialDialog);

	boolean hasManuallySetLanguage();

	void setHasManuallySetLanguage(boolean hasManuallySetLanguage);

	void enableZoneMatchVoice();

	void disableZoneMatchVoice();

	boolean isZoneMatchVoiceOn();

	int getNightMode();

	void setNightMode(int nightMode);

	int getLastPickedClockMode();

	void setLastPickedClockMode(int lastPickedClockMode);

	String getMetricsOrder();

	void setMetricsOrder(String  metricsOrder);

	/**
	 * Firmware seen is stored per belt, so each device is tracked separately.
	 */
	String getLastSeenFirmware(String belt);

	void setLastSeenFirmware(String belt, String lastSeenFirmware);

	/**
	 * Returns a Date, unlike the other time values here, which are long.
	 */
	Date lastPickedFirmwareRemindLater();

	void setLastPickedFirmwareRemindLater(Date lastPickedFirmwareRemindLater);

	String getLastSeenSupportTickets();

	void setLastSeenSupportTickets(String lastSeenSupportTickets);

	boolean isNewFitnessTestEnabled();

	void setNewFitnessTestEnabled(boolean newFitnessTestEnabled);

	BarcodeFormat getBarcodeFormat();

	void setBarcodeFormat(BarcodeFormat barcodeFormat);

	boolean hasClickedLiveBoardButton();

	void setClickedLiveBoardButton(boolean hasClickedLiveBoardButton);

	long getLastNotifiedLowBattery();

	void setLastNotifiedLowBattery(long lastNotified);

	int getBeepsVolume();

	void saveBeepsVolume(int volume);

    int getNumberOfBeeps();

    void saveBeepsNumber(int beepsNumber);

	String getZoomWebinarName();
	void setZoomWebinarName(String name);

	String getZoomWebinarEmail();
	void setZoomWebinarEmail(String email);

	/**
	 * Generic boolean access for keys without a dedicated method; defValue is the fallback the
	 * caller wants when nothing is stored.
	 */
	void putBoolean(final String key, final boolean value);

	boolean getBoolean(final String key, final boolean defValue);

	/**
	 * Listeners use the platform's change-listener type; remove one by passing the same instance
	 * that was added.
	 */
	void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

	void removeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

	boolean isZoneChangedVoiceOn();
	void enableZoneChangedVoice();
	void disableZoneChangedVoice();

	String getBarcodeName();
	void setBarcodeName(String barcodeName);

	int getLastBatteryLevel();
	void setLastBatteryLevel(int batteryLevel);

	boolean isSoundOn();
	void setSoundOn(boolean on);

	int showTutorialVersion();
	void setShowTutorial(int version);

	boolean mzRemoteEnabledOverride();
	void setMzRemoteEnabledOverride(boolean override);
	boolean mzRemoteEnabledValue();
	void setMzRemoteEnabledValue(boolean value);

	boolean isSubscriptionInterfaceEnabled();
	void setSubscriptionInterface(boolean enabled);

	/**
	 * A boxed Boolean, unlike every other flag here, so it may be null and unboxing it into a
	 * boolean would throw. setDevSiteEnabled accepts null too.
	 */
	Boolean isDevSiteEnabled();
	void setDevSiteEnabled(Boolean enabled);

	void setHasViewedTestingConfig(boolean enabled);
	boolean hasViewedTestingConfig();
}
