/*
 * Answers ISettingsApi through the platform DateFormat, which follows the user's clock setting and
 * otherwise the locale default.
 */
package com.melsario.myzoneble.AppApiModel.SettingsApi;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Reads the device's own settings.
 */
public class SettingsApi implements ISettingsApi {

    private final Context context;

    public SettingsApi(Context context) {
        this.context = context;
    }

    @Override
    public boolean is24HourTimeFormat() {
        return DateFormat.is24HourFormat(context);
    }
}
