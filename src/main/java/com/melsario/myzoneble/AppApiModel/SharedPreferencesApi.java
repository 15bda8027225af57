/*
 * Stores app settings and per-user flags through SharedPreferencesUtil, each getter supplying its
 * own default when its key is absent. Some keys have the current TokenHolder token, a
 * caller-supplied token or a belt identifier appended, so each user or device gets a separate
 * entry. The voice, tile-animation and beep setters also write the new value into the
 * SettingsHolder singleton, so the in-memory settings match what is stored. The attach-photo,
 * rename and rate prompts are turned back on by removing their key rather than writing true, which
 * lets each getter's default of true apply again. resetPromps uses this to restore all three at
 * once. Barcode format and dev-site getters check whether the key exists, so they can return null
 * for a value that was never set.
 */
package com.melsario.myzoneble.AppApiModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsario.myzoneble.Globals.SettingsHolder;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Settings.GeneralSettings;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.SharedPreferencesKeys;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.features.mz_motion.MotionJobService;
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat;

import java.util.Date;

public class SharedPreferencesApi implements ISharedPreferencesApi {
    /**
     * Passed to every SharedPreferencesUtil call; the constructor sets it once and no method
     * replaces it.
     */
    private Context context;

    public SharedPreferencesApi(Context context) {
        this.context = context;
    }

    @Override
    public void clearCache() {
        // The key is per token, so only the current user's cached-image flag is reset to false; a
        // null token would be appended as the text null.
        String token = TokenHolder.getInstance().getToken();
        SharedPreferencesUtil.putBoolean(context, "profile_image_cached" + token, false);
    }

    @Override
    public boolean needToShowTutorialDialog(String token) {
        // With nothing stored the read gives 0, so any tutorial version above 0 makes this true;
        // once setLatestTutorialDialogSeen stores that version the two sides are equal and this
        // returns false until VERSION_OF_TUTORIAL is raised.
        return getLatestTutorialDialogSeen(token) < GeneralSettings.VERSION_OF_TUTORIAL.getVersionNo();
    }

    @Override
    public int getLatestTutorialDialogSeen(String token) {
        return SharedPreferencesUtil.getInt(context,"latest_tutorial_dialog_seen" + token, 0);
    }

    @Override
    public void setLatestTutorialDialogSeen(String token) {
        // Stores the current tutorial version number, not a count of views, so a later version
        // bump alone makes the dialog due again.
        SharedPreferencesUtil.putInt(context,"latest_tutorial_dialog_seen" + token, GeneralSettings.VERSION_OF_TUTORIAL.getVersionNo());
    }

    @Override
    public void disableZoneMatchVoice() {
        // SettingsHolder is updated along with storage, so code that reads the in-memory settings
        // sees the change without reading preferences; the other voice and animation toggles
        // follow the same pattern.
        SettingsHolder.getInstance().setZoneMatchVoiceEnabled(false);
        SharedPreferencesUtil.putBoolean(context,"zone_match_voice_on",false);
    }

    @Override
    public void enableTileAnimations() {
        SettingsHolder.getInstance().setTileAnimationEnabled(true);
        SharedPreferencesUtil.putBoolean(context,"tile_animations_on",true);
    }

    @Override
    public void disableTileAnimations() {
        SettingsHolder.getInstance().setTileAnimationEnabled(false);
        SharedPreferencesUtil.putBoolean(context,"tile_animations_on",false);
    }

    @Override
    public boolean areTileAnimationsOn() {
        // Defaults to true, so animations count as on until disableTileAnimations stores false.
        return SharedPreferencesUtil.getBoolean(context,"tile_animations_on",true);
    }

    @Override
    public void disableAttachPhotoPrompt() {
        // Writes false under the hide key; enableAttachPhotoPrompt removes the key instead, after
        // which getAttachPhotoPromptStatus falls back to its default of true.
        SharedPreferencesUtil.putBoolean(context,"hide_attach_photo_dialog",false);
    }

    @Override
    public void disableNameMovePrompt() {
        SharedPreferencesUtil.putBoolean(context,"renaming_moves_enabled",false);
    }

    @Override
    public void saveLatestMZChatRequest(int minutesTimestamp) {
        SharedPreferencesUtil.putInt(context,"last_mz_chat_request",minutesTimestamp);
    }

    @Override
    public int getLatestMZChatRequest() {
        // Returns -1 when no request minute has been saved yet.
        return SharedPreferencesUtil.getInt(context,"last_mz_chat_request",-1);
    }

    @Override
    public void setConnectionsToGrid() {
        SharedPreferencesUtil.putBoolean(context,"connections_grid",true);
    }

    @Override
    public void setConnectionsToList() {
        SharedPreferencesUtil.putBoolean(context,"connections_grid",false);
    }

    @Override
    public boolean areConnectionsGrid() {
        // Grid is the layout reported when neither setConnectionsToGrid nor setConnectionsToList
        // has run.
        return SharedPreferencesUtil.getBoolean(context,"connections_grid", true);
    }

    @Override
    public void disableNuPlayer() {
        SharedPreferencesUtil.putBoolean(context,"nu_player_off", true);
    }

    @Override
    public void disableRateMovePrompt() {
        SharedPreferencesUtil.putBoolean(context, "PROMPT_RATE_MOVE_ENABLED", false);
    }

    @Override
    public void enableAttachPhotoPrompt() {
        // Removing the key rather than writing a value lets the matching getter's default of true
        // apply again; the rename and rate prompts are re-enabled the same way.
        SharedPreferencesUtil.remove(context,"hide_attach_photo_dialog");
    }

    @Override
    public void enableNameMovePrompt() {
        SharedPreferencesUtil.remove(context, "renaming_moves_enabled");
    }

    @Override
    public void enableRateMovePrompt() {
        SharedPreferencesUtil.remove(context, "PROMPT_RATE_MOVE_ENABLED");
    }

    @Override
    public boolean isZoneChangedVoiceOn() {
        // Defaults to false, while the zone-match voice defaults to true.
        return SharedPreferencesUtil.getBoolean(context, "zone_changed_voice_on", false);
    }

    @Override
    public void enableZoneChangedVoice() {
        SettingsHolder.getInstance().setZoneChangedVoiceEnabled(true);
        SharedPreferencesUtil.putBoolean(context,"zone_changed_voice_on", true);
    }

    @Override
    public void disableZoneChangedVoice() {
        SettingsHolder.getInstance().setZoneChangedVoiceEnabled(false);
        SharedPreferencesUtil.putBoolean(context, "zone_changed_voice_on",false);
    }

    @Override
    public void enableZoneMatchVoice() {
        SettingsHolder.getInstance().setZoneMatchVoiceEnabled(true);
        SharedPreferencesUtil.putBoolean(context,"zone_match_voice_on",true);
    }

    @Override
    public boolean isZoneMatchVoiceOn() {
        // Reads the stored flag (default true) twice, once to sync SettingsHolder and once for the
        // return value, so each call also refreshes the in-memory setting from storage.
        SettingsHolder.getInstance().setZoneMatchVoiceEnabled(SharedPreferencesUtil.getBoolean(context, "zone_match_voice_on", true));
        return SharedPreferencesUtil.getBoolean(context, "zone_match_voice_on", true);
    }

    @Override
    public void saveBeepsNumber(int value) {
        // Persists first, then updates SettingsHolder; getNumberOfBeeps reads this key back with a
        // default of 10.
        SharedPreferencesUtil.putInt(context,"beeps_count", value);
        SettingsHolder.getInstance().setBeepCount(value);
    }

    @Override
    public void saveBeepsVolume(int value) {
        SharedPreferencesUtil.putInt(context,"beep_volume", value);
        SettingsHolder.getInstance().setBeepVolume(value);
    }

    @Override
    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferencesUtil.addListener(context, listener);
    }

    @Override
    public void removeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Any exception from unregistering is caught and printed, so a failure here never reaches
        // the caller.
        try {
            SharedPreferencesUtil.removeListener(context, listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getBeepsVolume() {
        // Both beep getters return 10 when no value has been saved.
        return SharedPreferencesUtil.getInt(context,"beep_volume", 10);
    }

    @Override
    public int getNumberOfBeeps() {
        return SharedPreferencesUtil.getInt(context,"beeps_count", 10);
    }

    @Override
    public boolean getAttachPhotoPromptStatus() {
        return SharedPreferencesUtil.getBoolean(context,"hide_attach_photo_dialog",true);
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        return SharedPreferencesUtil.getBoolean(context,key,defVal);
    }

    @Override
    public boolean getNameMovePromptStatus() {
        return SharedPreferencesUtil.getBoolean(context,"renaming_moves_enabled",true);
    }

    @Override
    public boolean getRateMovePromptStatus() {
        return SharedPreferencesUtil.getBoolean(context,"PROMPT_RATE_MOVE_ENABLED",true);
    }

    @Override
    public int getTimesSeenFitnessTestUpdateDialog() {
        // Starts at 0; this class only stores the count, and the setter writes whatever value it
        // is given, so any incrementing happens outside it.
        return SharedPreferencesUtil.getInt(context, "times_seen_fitness_test_update2", 0);
    }

    @Override
    public void setTimesSeenFitnessTestUpdateDialog(int value) {
        SharedPreferencesUtil.putInt(context, "times_seen_fitness_test_update2", value);
    }

    @Override
    public int getTimesSeenExtendedRestDialog() {
        return SharedPreferencesUtil.getInt(context, "times_seen_extended_rest", 0);
    }

    @Override
    public void setTimesSeenExtendedRestDialog(int value) {
        SharedPreferencesUtil.putInt(context, "times_seen_extended_rest", value);
    }

    @Override
    public void googleAnalytics(boolean enabled) {
        SharedPreferencesUtil.putBoolean(context, "google_analytics", enabled);
    }

    @Override
    public boolean getGoogleAnalytics() {
        // Analytics counts as enabled until googleAnalytics(false) is stored.
        return SharedPreferencesUtil.getBoolean(context, "google_analytics", true);
    }

    @Override
    public void putBoolean(String key, boolean val){
        SharedPreferencesUtil.putBoolean(context,key,val);
    }

    @Override
    public void resetPromps() {
        // Home state is restored first, then the three prompt keys are removed so their getters
        // return the default true.
        StateManager.restoreHome();
        SharedPreferencesUtil.remove(context, "PROMPT_RATE_MOVE_ENABLED");
        SharedPreferencesUtil.remove(context,"hide_attach_photo_dialog");
        SharedPreferencesUtil.remove(context, "renaming_moves_enabled");

        // Each null check guards the next call in the chain; the per-move rename-dialog key is
        // removed only when a latest move with a GUID exists, and is otherwise left as it is.
        if(Home.getInstance().get()!=null && Home.getInstance().get().getHomeLatestMove()!=null && Home.getInstance().get().getHomeLatestMove().getGUID()!=null)
            SharedPreferencesUtil.remove(context, "SEEN_RENAME_DIALOG"+Home.getInstance().get().getHomeLatestMove().getGUID());

    }

    @Override
    public boolean isNuPlayerOff() {
        return SharedPreferencesUtil.getBoolean(context,"nu_player_off",false);
    }

    @Override
    public void setUseMzMotion(boolean use) {
        SharedPreferencesUtil.putBoolean(context,"mz_motion_use", use);
    }

    @Override
    public void setMzMotionAutomaticUploads(boolean automaticUploads) {
        SharedPreferencesUtil.putBoolean(context,"mz_motion_auto_uploads", automaticUploads);
    }

    @Override
    public boolean getUseMzMotion() {
        // Both motion flags use MotionJobService's default when they have never been written.
        return SharedPreferencesUtil.getBoolean(context,"mz_motion_use", MotionJobService.Companion.getDefaultValue());
    }

    @Override
    public boolean getAutomaticUploads() {
        return SharedPreferencesUtil.getBoolean(context,"mz_motion_auto_uploads", MotionJobService.Companion.getDefaultValue());
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        // Returns null when the key has never been set or was cleared by setBarcodeFormat(null); a
        // stored index is converted only when present.
        if(!SharedPreferencesUtil.getKeyIsSet(context, "barcode_format")) return null;
        return BarcodeFormat.fromIndex(SharedPreferencesUtil.getInt(context, "barcode_format"));
    }

    @Override
    public void setBarcodeFormat(BarcodeFormat format) {
        // A null format clears the key; otherwise the enum's index is stored, which
        // getBarcodeFormat turns back with fromIndex.
        if(format == null) SharedPreferencesUtil.remove(context, "barcode_format");
        else SharedPreferencesUtil.putInt(context, "barcode_format", format.getIndex());
    }

    @Override
    public String getBarcodeName() {
        // Returns an empty string, not null, when no name has been saved.
        return SharedPreferencesUtil.getString(context, "barcode_name", "");
    }

    @Override
    public void setBarcodeName(String barcodeName) {
        SharedPreferencesUtil.putString(context, "barcode_name", barcodeName);
    }

    @Override
    public void setGoogleFitLastUpdatedMetrics(long lastUpdatedMetrics) {
        SharedPreferencesUtil.putLong(context, "google_fit_metrics_written", lastUpdatedMetrics);
    }

    @Override
    public long getGoogleFitLastUpdatedMetrics() {
        // Each Google Fit timestamp reads 0 when nothing has been written.
        return SharedPreferencesUtil.getLong(context, "google_fit_metrics_written", 0);
    }

    @Override
    public long getGoogleFitLastUpdatedWorkouts() {
        return SharedPreferencesUtil.getLong(context, "google_fit_workouts_written", 0);
    }

    @Override
    public void setGoogleFitLastUpdatedWorkouts(long lastUpdatedWorkouts) {
        SharedPreferencesUtil.putLong(context, "google_fit_workouts_written", lastUpdatedWorkouts);
    }

    @Override
    public long getLastNotifiedLowBattery() {
        return SharedPreferencesUtil.getLong(context, "last_displayed_battery_notification", 0);
    }

    @Override
    public void setLastNotifiedLowBattery(long lastNotifiedLowBattery) {
        SharedPreferencesUtil.putLong(context, "last_displayed_battery_notification", lastNotifiedLowBattery);
    }

    @Override
    public int getLastBatteryLevel() {
        // Returns -1 when no battery level has been recorded.
        return SharedPreferencesUtil.getInt(context, "battery_level", -1);
    }

    @Override
    public void setLastBatteryLevel(int batteryLevel) {
        SharedPreferencesUtil.putInt(context, "battery_level", batteryLevel);
    }

    @Override
    public void setLastSeenSupportTickets(String serialized) {
        SharedPreferencesUtil.putString(context, "last_seen_tickets", serialized);
    }

    @Override
    public String getLastSeenSupportTickets() {
        // Returns SharedPreferencesUtil's own result for a missing key, without the empty-string
        // mapping that the webinar getters apply.
        return SharedPreferencesUtil.getString(context, "last_seen_tickets");
    }

    @Override
    public boolean hasSeenMZRemoteLinks() {
        return SharedPreferencesUtil.getBoolean(context, "seen_mzremote_links", false);
    }

    @Override
    public void setHasSeenMZRemoteLinks(boolean seen) {
        SharedPreferencesUtil.putBoolean(context, "seen_mzremote_links", seen);
    }

    @Override
    public void setZoomWebinarName(String name) {
        SharedPreferencesUtil.putString(context, "webinar_name", name);
    }

    @Override
    public void setZoomWebinarEmail(String email) {
        SharedPreferencesUtil.putString(context, "webinar_email", email);
    }

    @Override
    public String getZoomWebinarName() {
        String string = SharedPreferencesUtil.getString(context, "webinar_name");
        // A missing value is mapped to an empty string, so this getter and getZoomWebinarEmail
        // never return null.
        return string == null ? "" : string;
    }

    @Override
    public String getZoomWebinarEmail() {
        String string = SharedPreferencesUtil.getString(context, "webinar_email");
        return string == null ? "" : string;
    }

    @Override
    public void setClickedLiveBoardButton(boolean seen) {
        SharedPreferencesUtil.putBoolean(context, "clicked_lb_button", seen);
    }

    @Override
    public boolean hasClickedLiveBoardButton() {
        return SharedPreferencesUtil.getBoolean(context, "clicked_lb_button", false);
    }

    @Override
    public boolean isNewFitnessTestEnabled() {
        return SharedPreferencesUtil.getBoolean(context, "new_fitness_test_enabled", false);
    }

    @Override
    public void setNewFitnessTestEnabled(boolean enabled) {
        SharedPreferencesUtil.putBoolean(context, "new_fitness_test_enabled", enabled);
    }

    @Override
    public boolean hasClearedAllNotifications(String token) {
        // The token is appended to the key, so each user's cleared state is kept separately.
        return SharedPreferencesUtil.getBoolean(context, "has_cleared_all_notifications"+ token, false);
    }

    @Override
    public void setHasClearedAllNotifications(String token, boolean value) {
        SharedPreferencesUtil.putBoolean(context, "has_cleared_all_notifications"+ token, value);
    }

    @Override
    public boolean isNightModeMatchSystemByDefault() {
        return SharedPreferencesUtil.getBoolean(context, "match_system", true);
    }

    @Override
    public void setNightModeMatchSystem(boolean match) {
        SharedPreferencesUtil.putBoolean(context, "match_system", match);
    }

    @Override
    public int getNightMode() {
        // Returns -100 when no night mode has been stored.
        return SharedPreferencesUtil.getInt(context, "dark_mode", -100);
    }

    @Override
    public void setNightMode(int nightMode) {
        SharedPreferencesUtil.putInt(context, "dark_mode", nightMode);
    }

    @Override
    public String getLastSeenFirmware(String belt) {
        // A null belt returns null without reading storage, and the setter ignores a null belt, so
        // no key ending in the text null is created.
        if(belt == null) return null;
        return SharedPreferencesUtil.getString(context, "last_seen_firmware" + belt);
    }

    @Override
    public void setLastSeenFirmware(String belt, String firmware) {
        if(belt == null) return;
        SharedPreferencesUtil.putString(context, "last_seen_firmware" + belt, firmware);
    }

    @Override
    public String getMetricsOrder() {
        return SharedPreferencesUtil.getString(context, "metrics_order");
    }

    @Override
    public void setMetricsOrder(String metricsOrder) {
        SharedPreferencesUtil.putString(context, "metrics_order", metricsOrder);
    }

    @Override
    public int getLastPickedClockMode() {
        return SharedPreferencesUtil.getInt(context, "last_picked_clock_mode", -1);
    }

    @Override
    public void setLastPickedClockMode(int mode) {
        SharedPreferencesUtil.putInt(context, "last_picked_clock_mode", mode);
    }

    @Override
    public boolean hasConnectedMZSwitch() {
        return SharedPreferencesUtil.getBoolean(context, "has_connected_mz_switch", false);
    }

    @Override
    public void setHasConnectedMZSwitch(boolean value) {
        SharedPreferencesUtil.putBoolean(context, "has_connected_mz_switch", value);
    }

    @Override
    public boolean isHandUpModeEnabled() {
        return SharedPreferencesUtil.getBoolean(context, "enable_hand_up_mode", false);
    }

    @Override
    public void setHandUpModeEnabled(boolean value) {
        SharedPreferencesUtil.putBoolean(context, "enable_hand_up_mode", value);
    }

    @Override
    public Date lastPickedFirmwareRemindLater() {
        // With nothing stored, the result is the epoch, new Date(0).
        long l = SharedPreferencesUtil.getLong(context, "last_picked_firmware_remind_later", 0);
        return new Date(l);
    }

    @Override
    public void setLastPickedFirmwareRemindLater(Date value) {
        // value must be non-null, because getTime is called on it directly.
        SharedPreferencesUtil.putLong(context, "last_picked_firmware_remind_later", value.getTime());
    }

    @Override
    public boolean hasManuallySetLanguage() {
        // Keyed by the current TokenHolder token, so each user keeps their own language choice.
        return SharedPreferencesUtil.getBoolean(context, "has_manually_set_language"+ TokenHolder.getInstance().getToken());
    }

    @Override
    public void setHasManuallySetLanguage(boolean value) {
        SharedPreferencesUtil.putBoolean(context, "has_manually_set_language"+ TokenHolder.getInstance().getToken(), value);
    }

    @Override
    public boolean isSoundOn() {
        return SharedPreferencesUtil.getBoolean(context, "sound_on", true);
    }

    @Override
    public void setSoundOn(boolean on) {
        SharedPreferencesUtil.putBoolean(context, "sound_on", on);
    }

    @Override
    public int showTutorialVersion() {
        // Returns -1 when nothing has been stored; this key is shared by all users, unlike the
        // token-suffixed latest_tutorial_dialog_seen keys.
        return SharedPreferencesUtil.getInt(context, "show_tutorial", -1);
    }

    @Override
    public void setShowTutorial(int version) {
        SharedPreferencesUtil.putInt(context, "show_tutorial", version);
    }

    @Override
    public boolean mzRemoteEnabledOverride() {
        // Every TESTING_CONFIG boolean here defaults to false, except dev site, which can also be
        // unset.
        return SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.OVERRIDE, false);
    }

    @Override
    public void setMzRemoteEnabledOverride(boolean override) {
        SharedPreferencesUtil.putBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.OVERRIDE, override);
    }

    @Override
    public boolean mzRemoteEnabledValue() {
        return SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.VALUE, false);
    }

    @Override
    public void setMzRemoteEnabledValue(boolean value) {
        SharedPreferencesUtil.putBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.VALUE, value);
    }

    @Override
    public boolean isSubscriptionInterfaceEnabled() {
        return SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.SUBSCRIPTION_INTERFACE_ENABLED, false);
    }

    @Override
    public void setSubscriptionInterface(boolean enabled) {
        SharedPreferencesUtil.putBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.SUBSCRIPTION_INTERFACE_ENABLED, enabled);
    }

    @Override
    public Boolean isDevSiteEnabled() {
        // Tri-state result: null when the key is absent, otherwise the stored boolean.
        if(!SharedPreferencesUtil.getKeyIsSet(context, SharedPreferencesKeys.TESTING_CONFIG.DEV_SITE_ENABLED)) return null;
        return SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.DEV_SITE_ENABLED, false);
    }

    @Override
    public void setDevSiteEnabled(Boolean enabled) {
        // Null removes the key so isDevSiteEnabled reports null again; any other value is unboxed
        // and stored.
        if(enabled == null) SharedPreferencesUtil.remove(context, SharedPreferencesKeys.TESTING_CONFIG.DEV_SITE_ENABLED);
        else SharedPreferencesUtil.putBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.DEV_SITE_ENABLED, enabled);
    }

    @Override
    public void setHasViewedTestingConfig(boolean enabled) {
        SharedPreferencesUtil.putBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.HAS_VIEWED_TESTING_CONFIG, enabled);
    }

    @Override
    public boolean hasViewedTestingConfig() {
        return SharedPreferencesUtil.getBoolean(context, SharedPreferencesKeys.TESTING_CONFIG.HAS_VIEWED_TESTING_CONFIG, false);
    }
}
