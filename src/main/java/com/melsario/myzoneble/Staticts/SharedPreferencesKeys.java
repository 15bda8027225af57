/*
 * Key strings for values saved in SharedPreferences, so each setting is read and written under one
 * spelling. Lookups match the exact string: editing a value leaves data saved under the old key
 * unread, and the setting falls back to its default. Nested classes group keys by feature. This
 * MZ_SCAN shares its simple name with RequestsParamNames.MZ_SCAN, so imports must name the outer
 * class.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Shared preferences key names store
 */
public class SharedPreferencesKeys {
    public static final String NU_PLAYER_OFF = "nu_player_off";

    /**
     * Same text as RequestsParamNames.TOKEN, but the two constants are independent.
     */
    public static final String TOKEN = "token";

    /**
     * The _3 suffix is part of the key. Changing it makes the rate-me state read as unset for
     * every user, because values under the old string are no longer read.
     */
    public static final String RATE_ME_SHOULD_CHECK = "RATE_ME_SHOULD_CHECK_3";
    public static final String RATE_ME_SHOW = "RATE_ME_SHOW_3";
    public static final String RATE_ME_INTERVAL = "RATE_ME_INTERVAL_3";
    public static final String LATEST_TUTORIAL_DIALOG_SEEN = "latest_tutorial_dialog_seen";
    public static final String LAST_SEEN_FIRMWARE = "last_seen_firmware";
    public static final String LAST_SEEN_TICKETS = "last_seen_tickets";
    public static final String HAS_CLEARED_ALL_NOTIFICATIONS = "has_cleared_all_notifications";
    public static final String APP_LAUNCH_COUNT = "app_launch_count";
    public static final String ENABLE_HAND_UP_MODE = "enable_hand_up_mode";
    public static final String GOOGLE_ANALYTICS = "google_analytics";
    public static final String MZ_MOTION_USE = "mz_motion_use";
    public static final String MZ_MOTION_AUTO_UPLOADS = "mz_motion_auto_uploads";
    public static final String GOOGLE_FIT_WORKOUTS_WRITTEN = "google_fit_workouts_written";
    public static final String GOOGLE_FIT_METRICS_WRITTEN = "google_fit_metrics_written";
    public static final String BARCODE_FORMAT = "barcode_format";
    /**
     * As with the _3 keys above, the trailing 2 belongs to the key; altering it resets the stored
     * count to its default.
     */
    public static final String TIMES_SEEN_FITNESS_TEST_UPDATE = "times_seen_fitness_test_update2";
    public static final String TIMES_SEEN_EXTENDED_REST = "times_seen_extended_rest";
    /**
     * Stored as SHOW_WOOSKA_INFO, which is spelled differently from the constant; saved values
     * exist only under that spelling.
     */
    public static final String SHOW_WOOSHKA_INFO = "SHOW_WOOSKA_INFO";
    public static final String CLICKED_LB_BUTTON = "clicked_lb_button";
    public static final String WAS_ZOOM_ENLARGETD_IMAGE_SHOWN = "was_zoom_enlarged_image_shown";
    public static final String UPDATED_TERMS = "UPDATED_TERMS";
    public static final String ENLARGED_IMAGE_URL = "ENLARGED_IMAGE_URL";
    public static final String WOOSHKA_TILES = "wooshka_tiles2";
    public static final String STATUS_INFO_ICON_CLICKED = "status_info_icon";
    /**
     * The key ends in a numeric suffix. A new suffix makes the dialog count as unseen again.
     */
    public static final String SEEN_WHATS_NEW_DIALOG = "seen_whats_new_dialog_2_31_0";
    public static final String SHOW_RATING_FOR_MOVE = "SHOW_RATING_FOR_MOVE";
    public static final String SEEN_RENAME_DIALOG = "SEEN_RENAME_DIALOG";
    public static final String BATTERY_LEVEL = "battery_level";
    public static final String BELT_NO = "belt_no";
    public static final String UPLOAD_DATE = "upload_date";
    public static final String HAS_CONNECTED_MZ_SWITCH = "has_connected_mz_switch";
    public static final String LAST_MZCHAT_REQUEST = "last_mz_chat_request";
    /**
     * Stored under hide_attach_photo_dialog. The constant name and the stored key differ, and only
     * the stored key matters to saved data.
     */
    public static final String PROMPT_ATTACH_PHOTO_ENABLED = "hide_attach_photo_dialog";
    public static final String PROMPT_RATE_MOVE_ENABLED = "PROMPT_RATE_MOVE_ENABLED";
    public static final String PROMPT_RENAME_MOVE_ENABLED = "renaming_moves_enabled";
    public static final String PROFILE_IMAGE_CACHED = "profile_image_cached";
    public static final String CONNECTIONS_GRID = "connections_grid";
    public static final String LAST_PICKED_CLOCK_MODE = "last_picked_clock_mode";
    public static final String LAST_PICKED_FIRMWARE_REMIND_LATER = "last_picked_firmware_remind_later";
    public static final String AGREEMENT_TICK = "agreement_tick";
    public static final String AGREEMMENT_NEEDED = "agreement_needed";
    /**
     * BEEPS_COUNT and BEEP_VOLUME are joined with the current token in SoundBeeperSettings, so
     * each user keeps separate values. For example, the key is beep_volume followed by the token
     * string.
     */
    public static final String BEEPS_COUNT = "beeps_count";
    public static final String BEEP_VOLUME = "beep_volume";
    public static final String DEVICE_ID = "device_id";
    /**
     * QuickSettings also suffixes this key with the token, as it does WOOSHKA_BUTTON_ANIMATED.
     */
    public static final String BOTTOM_BUTTONS_VISIBLE = "bottom_buttons_visible";
    public static final String BOTTOM_BUTTON_LEFT = "bottom_button_left";
    public static final String BOTTOM_BUTTON_RIGHT = "bottom_button_right";
    public static final String TILE_FOCUS = "tile_focus";
    public static final String TILE_ANIMATIONS_ON = "tile_animations_on";
    public static final String HAS_MANUALLY_SET_LANGUAGE = "has_manually_set_language";
    public static final String LAST_REFRESHED_DATE = "last_refreshed_date";
    public static final String NEW_FITNESS_TEST_ENABLED = "new_fitness_test_enabled";
    public static final String ZONE_MATCH_VOICE_ON = "zone_match_voice_on";
    public static final String WEBINAR_NAME = "webinar_name";
    public static final String WEBINAR_EMAIL = "webinar_email";
    public static final String SEEN_MZREMOTE_LINKS = "seen_mzremote_links";
    /**
     * Stored as hols_to_assing; this exact spelling is the key.
     */
    public static final String HOLD_TO_ASSING_SHOWN = "hols_to_assing";
    public static final String LAST_DISPLAYED_BATTERY_NOTIFICATION = "last_displayed_battery_notification";
    public static final String WOOSHKA_BUTTON_ANIMATED = "wooshka_button_animated";
    public static final String DEVICE_ID_CHANGED = "device_id_changed";
    /**
     * The leading and trailing underscores become part of any key built from this string.
     */
    public static final String SCALES_SELECTED = "_scales_selected_";
    public static final String BIOMETICS_INFO_SHOWN = "biometrics_info_shown";




    public static class MZ_SCAN {
        public static final String TOAST_2D_SHOWN = "toast_2d_shown";
        public static final String TOAST_3D_SHOWN = "toast_3d_shown";
        public static final String DATA_3D_CONFIRMED = "data_3d_confirmed";
    }

    /**
     * NIGHT_MODE_SELECTED is saved as dark_mode.
     */
    public static class NIGHT_MODE {
        public static final String NIGHT_MODE_SELECTED = "dark_mode";
        public static final String MATCH_SYSTEM = "match_system";
    }

    public static class BODY_METRICS {
        public static final String METRICS_ORDER = "metrics_order";
    }

    public static class MOVE_NAMES {
        public static final String PREVIOUS = "previous";
    }

    public static class STATUS {
        public static final String MONTH_MEPS = "month_meps";
        public static final String LIFETIME_MEPS = "lifetime_meps";
        public static final String STATUS_MONTHS = "status_months";
    }

    public static class SIGN_UP {
        public static final String FACILITY_CODE = "sign_up_facility_code";
    }

    /**
     * Every value here carries the testing_config prefix, which keeps these keys from colliding
     * with the others in this class.
     */
    public static class TESTING_CONFIG {
        public static final String DEV_SITE_ENABLED = "testing_config_dev_site_enabled";
        public static final String OVERRIDE = "testing_config_mz_remote_override";
        public static final String VALUE = "testing_config_mz_remote_value";
        public static final String SUBSCRIPTION_INTERFACE_ENABLED = "testing_config_subscription_interface_enabled";
        public static final String HAS_VIEWED_TESTING_CONFIG = "testing_config_has_viewed";
    }



}
