package com.melsario.myzoneble.Settings;

import com.melsario.blev2.FirmwareVersion;
import com.melsario.myzoneble.Globals.DialogTutorialVersions;
import com.melsario.myzoneble.Staticts.AppVersions;

/**
 * Versions this build of the app works with: its own version, the newest tutorial dialog, and the
 * lowest belt firmware that needs no update.
 */
public class GeneralSettings {
    public static final AppVersions CURRENT_APP_VERSION = AppVersions.v_2_28;

    public static final DialogTutorialVersions VERSION_OF_TUTORIAL = DialogTutorialVersions.TILE_FOCUS;

    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_FOUR_I = FirmwareVersion.BELT_FIRMWARE_VERSION_REQUIRED_FOUR_I;
    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_MILLION = FirmwareVersion.BELT_FIRMWARE_VERSION_REQUIRED_MILLION;
    public static final FirmwareVersion BELT_FIRMWARE_VERSION_REQUIRED_MILLION_MZ5 = FirmwareVersion.BELT_FIRMWARE_VERSION_REQUIRED_MILLION_MZ5;
}
