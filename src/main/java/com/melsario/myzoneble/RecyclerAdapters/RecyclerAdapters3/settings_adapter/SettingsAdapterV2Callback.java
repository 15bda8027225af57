/*
 * Receives settings list events: card taps, switch toggles and slider moves, keyed by
 * SettingItems.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

public interface SettingsAdapterV2Callback {
    void onItemCliced(SettingItems item);
    void onSwitchChanged(SettingItems item, boolean state);
    void onSlideerChanged(SettingItems item, int state);
}
