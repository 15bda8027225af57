/*
 * Declares one query: whether the device uses the 24-hour clock.
 */
package com.melsario.myzoneble.AppApiModel.SettingsApi;

public interface ISettingsApi {
    boolean is24HourTimeFormat();
}
